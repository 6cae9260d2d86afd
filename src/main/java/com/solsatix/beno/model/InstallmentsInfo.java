/*
 * Holder for one installments entry: a title, description, logo, arrow flag and an attached
 * object, with Lombok getters, equality over all five fields and a string form.
 */
package com.solsatix.beno.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class InstallmentsInfo {
    private String title;
    @ToString.Include(name = "desc")
    private String description;
    private String logo;
    private boolean arrowVisible;
    private Object obj;

    /**
     * The desc parameter fills the description field, and obj is stored as the same reference that
     * was passed in.
     */
    public InstallmentsInfo(String title, String desc, String logo, boolean arrowVisible, Object obj){
        super();
        this.title=title;
        this.description =desc;
        this.logo=logo;
        this.arrowVisible = arrowVisible;
        this.obj=obj;
    }

}
