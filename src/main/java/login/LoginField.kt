/*
 * Names the login input that showFieldError targets, and NONE names no input.
 */
package login

enum class LoginField
{
    EMAIL,
    PASSWORD,
    NONE
}
