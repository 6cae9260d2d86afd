/*
 * Receives the entered email and password when the login form is submitted.
 */
package login

interface CredentialsListener {
    fun onSubmit(email: String, password: String)
}
