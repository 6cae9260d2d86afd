/*
 * Models the outcome of parsing a deep link: either an error message or the parsed fields of a
 * KNOAD link. It is Serializable so it can travel inside a Bundle.
 */
package app.deeplink

import java.io.Serializable

sealed class DeepLinkResult : Serializable {
    class ErrorResult(val errorMessage: String) : DeepLinkResult()
    class KnoadResult(
        val action: DeepLinkAction,
        val knoadId: String,
        val organizationId: String,
        val referrerId: String
    ) : DeepLinkResult()

    enum class DeepLinkAction(val actionStr: String) {
        KNOAD("MailKnoad.html"),
        NONE("");

        companion object {
            /**
             * The match is exact and case-sensitive on actionStr. Any string that matches no entry
             * maps to NONE.
             */
            fun fromString(actionStr: String): DeepLinkAction =
                values().find { it.actionStr == actionStr } ?: NONE
        }
    }

}
