/*
 * A callback that does nothing, used as CallButton's default onClick.
 */
package calls

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
