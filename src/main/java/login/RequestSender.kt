/*
 * Sends the login credentials and reports the outcome to the given RequestCallBack.
 */
package login

import com.solsatix.beno.client.android.network.RequestCallBack

interface RequestSender {
    fun sendRequest(email: String, password: String, callBack: RequestCallBack)
}
