/*
 * Holds the result of an installment calculation. Besides the status fields inherited from
 * ResponseModel, it carries one InstallmentMethod element, a TransactionID text element, and a
 * list of InstallmentMethodNote items read from inside a Notes wrapper.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.InstallmentMethod;
import com.solsatix.beno.model.InstallmentMethodNote;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Xml(name = "CalculateInstallmentsResponse")
@EqualsAndHashCode(callSuper = false)
public class CalculateInstallmentsResponse extends ResponseModel {

    @Element
    InstallmentMethod InstallmentMethod;

    @PropertyElement
    String TransactionID;

    @Element
    @Path("Notes")
    List<InstallmentMethodNote> notes;

}
