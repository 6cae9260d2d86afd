/*
 * Immutable action parameters that keep a raw code alongside the shared identifiers.
 */
package app.action

class BasicActionParams(
    override val extraActionParams: String,
    override val serviceOrganizationId: String,
    override val serviceId: String,
    val rawCode:String
) : ActionParams
