/*
 * Response model for an UpdateConferenceParticipantResponse element, adding one text field to what
 * it inherits from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Xml(name = "UpdateConferenceParticipantResponse")
public class UpdateConferenceParticipantResponse extends ResponseModel {

    /**
     * With callSuper = false, Lombok's equals and hashCode compare only this field.
     */
    @PropertyElement(name = "Result")
    public String result;
}
