/*
 * Serializable contract for the three identifiers that every set of action parameters carries.
 */
package app.action

import java.io.Serializable

interface ActionParams : Serializable
{
    val extraActionParams:String
    val serviceOrganizationId:String
    val serviceId:String
}
