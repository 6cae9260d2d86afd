/*
 * Formats a count of seconds as a zero-padded HH:MM:SS string.
 */
package com.solsatix.beno.client.android.utils.extensions

fun Int.toHourMinuteSecondString(): String {
    val h = this / 3600
    // % and / bind equally and group left to right, so this is (this % 3600) / 60, the minutes
    // left after whole hours are removed.
    val m = this % 3600 / 60
    val s = this % 60
    // For example, 3725 gives h=1, m=2, s=5, which formats as "01:02:05". Hours of 100 or more
    // print with more than two digits.
    return "%1$02d:%2$02d:%3$02d".format(h, m, s)
}
