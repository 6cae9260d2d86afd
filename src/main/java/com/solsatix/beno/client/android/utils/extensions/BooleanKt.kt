/*
 * Gives "True" or "False" with a leading capital, unlike toString, which gives "true" or "false".
 */
package com.solsatix.beno.client.android.utils.extensions

fun Boolean.getPascalCaseString(): String =
    if (this) "True" else "False"
