/*
 * Converts strings to and from Base64 over their UTF-8 bytes, with NO_WRAP so the encoded text
 * stays on one line.
 */
package com.solsatix.beno.client.android.utils.extensions

import android.util.Base64

fun String.encodeToBase64(): String {
    val data: ByteArray = this.toByteArray(charset("UTF-8"))
    return Base64.encodeToString(data, Base64.NO_WRAP)
}

fun String.decodeFromBase64(): String {
    // android.util.Base64.decode throws IllegalArgumentException for malformed input, and that
    // exception propagates to the caller.
    val data: ByteArray = Base64.decode(this, Base64.NO_WRAP)
    return data.toString(charset("UTF-8"))
}
