package app.nativeprocess

import android.os.Bundle

/**
 * Reads the extra action params of a native process, written as "key=value;" pairs: "className"
 * names the activity or fragment to open, "requestCode" (optional, a number) asks for a result,
 * and every other pair becomes a string argument of [parameters].
 */
class NativeProcessHelper(extraActionParams: String?) {

    var className: String = ""
        private set
    val parameters: Bundle = Bundle()
    var requestCode: Int = 0
        private set
    var error: String? = null
        private set

    val isValid: Boolean
        get() = error == null && className.isNotEmpty()

    init {
        try {
            extraActionParams.orEmpty().split(";").filter { it.contains("=") }.forEach { pair ->
                val key = pair.substringBefore("=").trim()
                val value = pair.substringAfter("=").trim()
                when (key) {
                    "className" -> className = value
                    "requestCode" -> requestCode = value.toInt()
                    else -> parameters.putString(key, value)
                }
            }
            if (className.isEmpty()) error = "className missing in $extraActionParams"
        } catch (e: NumberFormatException) {
            error = e.toString()
        }
    }
}
