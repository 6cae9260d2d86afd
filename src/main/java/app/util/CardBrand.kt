/*
 * Maps integer codes to singleton card brands, and toString gives the object's simple class name,
 * such as "VisaBrand".
 */
package app.util

sealed class CardBrand(private val code: Int) {

    object NoneBrand : CardBrand(0)
    object VisaBrand : CardBrand(1)
    object MastercardBrand : CardBrand(2)
    object AmexBrand : CardBrand(3)
    object TroyBrand : CardBrand(4)

    override fun toString(): String {
        return this.javaClass.simpleName
    }

    companion object {
        fun fromCode(code: Int): CardBrand {
            // Codes 0 to 4 map one to one, and any other code, such as 7 or -1, falls back to
            // VisaBrand.
            return when (code) {
                0 -> NoneBrand
                1 -> VisaBrand
                2 -> MastercardBrand
                3 -> AmexBrand
                4 -> TroyBrand
                else -> VisaBrand
            }
        }
    }

}
