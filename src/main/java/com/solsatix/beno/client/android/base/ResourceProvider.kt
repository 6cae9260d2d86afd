/*
 * Gives implementers session values and formatted strings through default members, so implementing
 * classes need no code of their own.
 */
package com.solsatix.beno.client.android.base

import app.database.dao.BenoValuesEntity
import session.AppSession
import app.util.CommonUtils2

interface ResourceProvider {

    val values: BenoValuesEntity
        get() = AppSession.getInstance().values

    fun formatString(resId: Int, vararg args: String): String =
        CommonUtils2.getStringFormat(resId, *args)
}
