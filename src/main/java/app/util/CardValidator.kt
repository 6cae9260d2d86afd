/*
 * Recognizes a card brand from the leading digits of a possibly partial number and reports the
 * full length expected for that brand. detectBrand tests prefixes only, in the order Visa,
 * Mastercard, Amex, Troy. reportBrandLength passes that result to a BrandListener together with
 * the value of the matching length getter. The is* checks also require an exact length when called
 * with their default argument, and isLuhnValid checks the check digit separately.
 */
package app.util

import com.solsatix.beno.utils.Enums.CardType

class CardValidator {

    companion object BrandDetector {

        private val troyLength = 16
        private val amexLength = 15
        private val visaLength = 16
        private val mastercardLength = 16

        @JvmStatic
        fun detectBrand(data: String?): CardType {
            // Lengths are ignored here, so a number still being typed, such as "4", is already
            // recognized as Visa.
            if (data == null || data.isBlank()) return CardType.NONE
            if (isVisa(data, false)) return CardType.VISA
            if (isMastercard(data, false)) return CardType.MASTERCARD
            if (isAmex(data, false)) return CardType.AMEX
            if (isTroy(data, false)) return CardType.TROY
            return CardType.NONE
        }

        @JvmStatic
        fun reportBrandLength(
            data: String?,
            setter: BrandListener
        ) {
            val brand = detectBrand(data)
            // Unrecognized input still reports 16, so the listener always receives a length.
            val length = when (brand)  {
                CardType.VISA -> visaLength()
                CardType.MASTERCARD -> mastercardLength()
                CardType.AMEX -> amexLength()
                CardType.TROY -> troyLength()
                else -> 16
            }
            setter.onBrandDetected(brand, length)
        }

        interface BrandListener {
            fun onBrandDetected(brand: CardType, length: Int)
        }

        fun isAmex(data: String?, includeLengthCheck: Boolean = true): Boolean {
            data?:return false
            // With the length check on, only 15 characters pass, and "378282..." then parses to
            // 37, which is a listed prefix.
            if (includeLengthCheck && !listOf(amexLength()).contains(data.length as Int?)) return false
            // check the prefix
            return listOf(34, 37).any { it == data.parsePrefix(2) }
        }

        fun isMastercard(data: String?, includeLengthCheck: Boolean = true): Boolean {
            data?:return false
            if (includeLengthCheck && !listOf(mastercardLength()).contains(data.length as Int?)) return false
            // check the prefix
            return listOf(51, 52, 53, 54, 55).any { it == data.parsePrefix(2) }
        }

        fun isTroy(data: String?, includeLengthCheck: Boolean = true): Boolean {
            data?:return false
            if (includeLengthCheck && !listOf(troyLength()).contains(data.length as Int?)) return false
            // check the prefix
            return data.parsePrefix(4) == 9792
        }

        fun isVisa(data: String?, includeLengthCheck: Boolean = true): Boolean {
            data?:return false
            // When lengths are checked, Visa accepts both 13 and 16 characters, while the other
            // brands accept a single length.
            if (includeLengthCheck && !listOf(13, visaLength()).contains(data.length as Int?)) return false
            // check the prefix
            return data[0] == '4'
        }

        @JvmStatic
        fun isLuhnValid(s: String?): Boolean {
            if (s == null) return false
            var sum = 0
            var alternate = false
            // Walks from the rightmost digit and doubles every second one. For "18", 8 adds 8 and
            // 1 doubles to 2, giving 10, which is divisible by 10, so the number is valid.
            for (i in s.length - 1 downTo 0) {
                var n = s.substring(i, i + 1).toInt()
                if (alternate) {
                    n *= 2
                    if (n > 9) {
                        // For a doubled value above 9 this equals the sum of its digits: 7 doubled
                        // is 14, which becomes 4 + 1 = 5.
                        n = n % 10 + 1
                    }
                }
                sum += n
                alternate = !alternate
            }
            return sum % 10 == 0
        }

        //region Property Getters && Setters
        fun troyLength(): Int = troyLength

        fun amexLength(): Int = amexLength

        fun visaLength(): Int = visaLength

        fun mastercardLength(): Int = mastercardLength
        //endregion

        //region Helpers
        private fun List<Int>.contains(i: Int?): Boolean {
            i ?: return false
            return this.any { it == i }
        }

        private fun String.parsePrefix(end: Int): Int {
            // Expects at least end characters that form an integer, so "9792..." with end 4 yields
            // 9792, the Troy prefix.
            val prefix = this.substring(0, end).toInt()
            return prefix
        }
        //endregion

    }

}
