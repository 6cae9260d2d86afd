/*
 * A callback that does nothing, given to AvatarLabel's clickable when onClick is null.
 */
package calls

internal object NoOpClickAction : () -> Unit {
    override fun invoke() {
    }
}
