/*
 * Serializable bean pairing a form id with the id, title and object of a linked knoad design and
 * message box; Lombok generates its accessors, equality and string form.
 */
package com.solsatix.beno.model;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;
import lombok.ToString;

@Data
public class InfoFormAdvanced implements Serializable {

    String formId;

    @ToString.Include(name = "knoadDesignID")
    String knoadDesignId;
    String knoadDesignTitle;

    KnoadDesign knoadDesign;

    String messageBoxId;
    String messageBoxTitle;

    MessageBox messageBox;

    String scriptData;
    /**
     * No setter is generated for dataTemplate, so outside code can only read it through its
     * getter.
     */
    @Setter(AccessLevel.NONE)
    String dataTemplate;
}
