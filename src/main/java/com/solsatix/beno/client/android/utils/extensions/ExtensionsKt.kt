/*
 * Provides small generic helpers. These cover weak references, a try block that logs errors,
 * turning a delimited string into a map, conditional value picking, and scaling a size for
 * high-density screens.
 */
package com.solsatix.beno.client.android.utils.extensions

import android.content.Context
import android.os.Build
import android.view.WindowManager

import com.blankj.utilcode.util.LogUtils

import java.lang.ref.WeakReference

fun <T> T.weakRef(): WeakReference<T> {
  return WeakReference(this)
}

/**
 * Catches every Throwable, errors included, and logs only its message, so execution continues
 * after any failure.
 */
inline fun tryCatch(
  block: () -> Unit
) {
  try {
    block.invoke()
  } catch (throwable: Throwable) {
    LogUtils.e(throwable.message)
  }
}

/**
 * Example: "a=1;b=2;c" split on ";" and "=" gives {a=1, b=2}. The piece "c" is dropped, and so is
 * "x=1=2", because it splits into three parts. If a key appears twice, the later value wins.
 */
fun split(
  responseHeaders: String?,
  firstDelimiter: String,
  secondDelimiter: String
): Map<String, String> {
  val map = mutableMapOf<String, String>()
  if (responseHeaders.isNullOrEmpty()) {
    return map
  }
  val splitResponseHeaders = responseHeaders.split(firstDelimiter)
  if (splitResponseHeaders.isEmpty()) {
    return map
  }
  splitResponseHeaders.forEach {
    val splitResponseBody = it.split(secondDelimiter)
    if (splitResponseBody.size == 2) {
      map[splitResponseBody[0]] = splitResponseBody[1]
    }
  }
  return map
}

/**
 * The JvmName is required because this extension and the top-level split would otherwise compile
 * to the same static JVM signature.
 */
@JvmName("splitToMap")
fun String?.split(firstDelimiter: String, secondDelimiter: String) = split(this, firstDelimiter, secondDelimiter)

/**
 * Example: elvis(5, { it > 3 }, { it * 2 }) returns 10. With a false condition and no ifFalse, t
 * is returned unchanged.
 */
inline fun <T> elvis(
  t: T,
  condition: (T) -> Boolean,
  ifTrue: (T) -> T,
  noinline ifFalse: ((T) -> T)? = null
) =
  if (condition.invoke(t)) {
    ifTrue.invoke(t)
  } else {
    if (ifFalse != null) ifFalse.invoke(t) else t
  }

/**
 * Both null and false pick ifNull.
 */
inline fun <T> elvis(
  condition: Boolean?,
  ifNotNull: T,
  ifNull: T
) = if (condition == true) ifNotNull
else {
  ifNull
}

@JvmName("elvisOf")
fun <T> Boolean?.elvis(ifNotNull: T, ifNull: T) = elvis(this, ifNotNull, ifNull)

inline fun <T> T.elvis(condition: T.() -> Boolean, ifTrue: T.() -> T) = if (condition()) ifTrue() else this

fun String.hashCodeStr(): String {
  return hashCode().toString()
}

fun Context.getScaledSize(size: Int): Int {
  var scaledSize = size
  // Screens under 320 dpi return the size unchanged. Example: 1080 px wide at 480 dpi gives a
  // ratio of 2.25, so 100 becomes 225.
  if (resources.displayMetrics.densityDpi >= 320) {
    val windowManager =
      getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @Suppress("DEPRECATION")
    val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val windowMetrics = windowManager.currentWindowMetrics
      // The right edge of the window bounds is used as the width.
      windowMetrics.bounds.right
    } else {
      windowManager.defaultDisplay.width
    }
    // Scale by the ratio of screen width in pixels to density
    val ratio = width.toDouble() / resources.displayMetrics.densityDpi
    scaledSize = (scaledSize * ratio).toInt()
  }
  return scaledSize
}
