package com.solsatix.beno.client.android.service

import com.solsatix.beno.client.android.network.operations.DevSolsatixOperations
import com.solsatix.beno.client.android.network.operations.TwilioOperations
import com.solsatix.beno.client.android.utils.PermissionUtil
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The voice call service. Only its injected members are written so far: its work belongs to the
 * voice call job.
 */
class TwilioService : TwilioServiceBase() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var twilioOperations: TwilioOperations

    @Inject
    lateinit var devSolsatixOperations: DevSolsatixOperations

    @Inject
    lateinit var permissionUtil: PermissionUtil
}
