/*
 * Data holder for a bank's id, name and logo that can also be turned into a Parameter marked
 * selected when its id matches the current choice.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Bank")
public class Bank implements Serializable {

    @PropertyElement(name = "BankID")
    String bankId;
    @PropertyElement(name = "Name")
    String name;
    @PropertyElement(name = "Logo")
    String logo;

    /**
     * Marks the result selected only when both ids are non-null and equal. For example, bankId "7"
     * with selected value "7" gives true, while a null selected gives false.
     */
    public Parameter toParameter(Parameter selected) {
        Parameter parameter = new Parameter(bankId, name, logo);
        parameter.setSelected(selected != null && bankId != null && bankId.equals(selected.getValue()));
        return parameter;
    }

}
