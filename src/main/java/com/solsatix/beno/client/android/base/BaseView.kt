/*
 * close2 calls close with Activity.RESULT_OK unless a code is given.
 */
package com.solsatix.beno.client.android.base

import android.app.Activity

interface BaseView : ActivityView {
    fun close2(resultCode: Int = Activity.RESULT_OK) = close(resultCode)
}
