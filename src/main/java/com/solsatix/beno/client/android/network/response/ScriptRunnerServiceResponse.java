/*
 * Carries the dialog message, data payload and refresh flag of a script runner reply, each read
 * from a child element of the same name. Lombok generates its accessors, equals, hashCode and
 * toString.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@Xml(name = "ScriptRunnerServiceResponse")
public class ScriptRunnerServiceResponse extends ResponseModel {
    @PropertyElement
    String  DialogMessage;
    /**
     * Excluded from equals, hashCode and toString, so two replies that differ only in Data compare
     * equal.
     */
    @PropertyElement
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    String Data;
    @PropertyElement
    boolean RefreshKnoad;
}
