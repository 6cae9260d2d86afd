/*
 * Static string helpers: emptiness checks that also treat the literal text "null" as empty, UTF-8
 * URL encoding and decoding, initials, price formatting, MIME lookup, and masking of emails and
 * names. Most helpers return an empty string rather than null for null or empty input, and several
 * pass their input straight to CookieUtils.
 */
package app.util

import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat

object StringUtils {

    @JvmStatic
    fun isEmptyOrNullText(text: String?): Boolean {
        if (text == null || text.isEmpty()) {
            return true
        }
        // The comparison is case-sensitive, so "null" counts as empty but "NULL" does not.
        if (text.equals("null")) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isNotEmptyOrNullText(text: String?): Boolean {
        return !isEmptyOrNullText(text)
    }

    @JvmStatic
    fun concatExtraParams(origin: String?, newParams: String?): String {
        return CookieUtils.concatExtraActionParams(origin, newParams)
    }

    @JvmStatic
    fun urlDecode(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        } else {
            return try {
                java.net.URLDecoder.decode(string, StandardCharsets.UTF_8.displayName())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
        }
    }

    @JvmStatic
    fun urlEncode(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        } else {
            return try {
                // URLEncoder writes spaces as "+", and urlDecode turns "+" back into a space.
                java.net.URLEncoder.encode(string, StandardCharsets.UTF_8.displayName())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
        }
    }

    @JvmStatic
    fun isSameIgnoreCase(keyword: String?, s2: String): Boolean {
        // Because "null" counts as empty, isSameIgnoreCase("null", "NULL") returns false.
        return isNotEmptyOrNullText(keyword)
                && isNotEmptyOrNullText(s2)
                && keyword.equals(s2, true)
    }

    @JvmStatic
    fun toTitleCase(text: String?): String {
        var body = ""
        if (text == null || text.isEmpty())
            return body

        var temp = text
        temp = temp.trim()

        // At most two parts are kept, so "john  ray smith" becomes ["john", "ray smith"] and the
        // result is the initials "J R".
        val words = temp.split(Regex(" {1,}"), limit = 2)
        if (words.size >= 2) {
            body =
                "${words.first().first().uppercaseChar()} ${
                    words.getOrNull(1)?.first()?.uppercaseChar() ?: ""
                } ".trim()
        } else {
            body = "${words.first().first().uppercaseChar()}".trim()
        }

        return body
    }

    @JvmStatic
    fun formatPrice(price: Double?, exchangeType: String): String {
        // Always prints two decimals with thousands grouping, using the default locale's symbols,
        // so 1234.5 with "TL" gives "1,234.50 TL" in an English locale.
        return if (price == null) {
            ""
        } else {
            "${DecimalFormat("#,##0.00").format(price)} $exchangeType"
        }
    }

    @JvmStatic
    fun fileExtensionOf(path: String?): String {
        return FileUtils.getFileExtension(path)
    }

    @JvmStatic
    fun mimeTypeOf(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }

        // If the lookup does not know the extension it returns null, and the method then returns
        // "".
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        return mimeType ?: ""
    }

    @JvmStatic
    fun digitsOnly(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }

        val regex = "[^\\d]"
        // Removes every non-digit, so "(555) 12-34" becomes "5551234".
        return path.replace(regex.toRegex(), "")
    }

    @JvmStatic
    fun isValidQr(url: String?): Boolean {
        return CookieUtils.isViewPath(url)
    }

    @JvmStatic
    fun maskEmail(text: String?): String {
        if (text.isNullOrEmpty()) {
            return ""
        }

        val regex = "(?<=.)[^@](?=[^@]*?[^@]@)|(?:(?<=@.)|(?!^)\\G(?=[^@]*\$)).(?=.*[^@]\\.)"
        val maskedText = text.replace(regex.toRegex(), "*")
        print(maskedText)

        return maskedText
    }

    @JvmStatic
    fun maskName(text: String?): String {
        if (text.isNullOrEmpty()) {
            return ""
        }

        val spaceRegex = " {1,}"
        var maskedBuilder = StringBuilder()
        text.split(Regex(spaceRegex))
            .forEach {
                // The split merges runs of spaces, so an empty part only comes from a leading or
                // trailing space.
                if (it.isEmpty()) return@forEach

                maskedBuilder.append(it.first())

                // Adds length minus 2 asterisks, so "Alice" becomes "A***e", while "Al" and "A"
                // stay unchanged.
                for (i in 0..(it.length - 3)) {
                    maskedBuilder.append('*')
                }

                val last = it.takeLast(1)
                if (it.length >= 2) {
                    maskedBuilder.append("${last.first()}")
                }

                maskedBuilder.append(" ")
            }
        return maskedBuilder.toString().trim()
    }

    @JvmStatic
    fun parseQrData(qrData: String?): Map<String, String> {
        return CookieUtils.parseQRData(qrData)
    }
}
