/*
 * A login screen contract that also receives request results through RequestCallBack.
 */
package login

import com.solsatix.beno.client.android.network.RequestCallBack

interface LoginView: RequestCallBack {
    fun setLoading(loading: Boolean)
    fun onLoginSuccess()
    fun showFieldError(field: LoginField, messageRes: Int, vararg args: Int)
    fun clearFields()
}
