/*
 * Carries the campaigns of a GetShoppingCoupons XML reply. Lombok supplies the accessors, and
 * equality compares only campaigns, not ResponseModel's inherited state.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Campaign;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetShoppingCoupons: Campaign items inside a Campaigns wrapper.
 */
@Xml(name = "GetShoppingCouponsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetShoppingCouponsResponse extends ResponseModel {

    /**
     * Package-private so the adapter in the same package can fill it; it is null, not empty, when
     * no Campaign element is read.
     */
    @Element
    @Path("Campaigns")
    List<Campaign> campaigns;
}
