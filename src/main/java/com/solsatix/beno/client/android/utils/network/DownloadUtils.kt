/*
 * Fetches the bytes at the URL passed to the constructor asynchronously with OkHttp. The body goes
 * to a success callback, and an optional error callback receives a message string.
 */
package com.solsatix.beno.client.android.utils.network

import com.blankj.utilcode.util.ConvertUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

class DownloadUtils(private val url: String) {

    fun urlToByteArray(
        onSuccess: (ByteArray) ->Unit,
        onError: ((String) -> Unit)? = null ){
        // A new client is built on every call, with one-minute connect, read and write timeouts.
        val okHttpClient = OkHttpClient
            .Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()

        val request = Request.Builder()
            .url(url)
            .build()

        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks fire off the
        // caller's thread.
        okHttpClient.newCall(request).enqueue(
            object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    e.printStackTrace()

                    onError?.run {
                        // A failure without a message is reported as an empty string.
                        invoke(e.message ?: "")
                        return@onFailure
                    }
                }
                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // A non-2xx status such as 404 is reported as "HTTP 404" and the body is not
                    // read.
                    if (!response.isSuccessful) {
                        onError?.invoke("HTTP ${response.code}")
                        return
                    }
                    if (response.body?.byteStream() == null) {
                        onError?.invoke("Data Empty")
                        return
                    }
                    // The whole body is read into memory before onSuccess receives it.
                    val bytes = ConvertUtils.inputStream2Bytes(response.body?.byteStream()) ?: return
                    onSuccess(bytes)
                }
            }
        )
    }
}
