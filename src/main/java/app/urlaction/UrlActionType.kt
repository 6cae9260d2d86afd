/*
 * URL action kinds; UrlActionFactory maps each one to exactly one UrlAction.
 */
package app.urlaction

enum class UrlActionType {
    SUCCESS_FORM,
    RESULT_KNOAD,
    RESULT_RESERVATION,
    SHOW_REPORT,
    SHOW_FORM,
    RESULT_SERVICE,
    FILE_PDF,
    NORMAL_URL,
    EXTERNAL_URL
}
