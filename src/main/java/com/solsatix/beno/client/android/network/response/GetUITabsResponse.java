/*
 * Holds the tabs parsed from a GetUITabs XML reply. Lombok supplies the accessors, and equals and
 * hashCode consider only Tabs, ignoring ResponseModel's state.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Tab;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetUITabs: Tab items inside a Tabs wrapper.
 */
@Xml(name = "GetUITabsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetUITabsResponse extends ResponseModel {

    /**
     * Public and named like its wrapper tag Tabs; it stays null rather than empty when the reply
     * has no Tab element.
     */
    @Element
    @Path("Tabs")
    public List<Tab> Tabs;
}
