/*
 * Mutable action parameters in which every field has a default, so an instance can be built empty
 * and filled in later.
 */
package app.action

import com.solsatix.beno.utils.Enums

class FullActionParams(
    override var extraActionParams: String = "",
    override var serviceOrganizationId: String = "",
    override var serviceId: String = "",
    var identityNo:String = "",
    var productId:String = "",
    var knoadId:String = "",
    var linkId:String = "",
    var operationType: Enums.OperationType = Enums.OperationType.NONE
) : ActionParams
