/*
 * Holds the reply to the Knoad detail request: TikXml maps its single Knoad child element onto the
 * knoad field, alongside whatever ResponseModel maps.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Knoad;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetKnoadDetail: the single Knoad element.
 */
@Xml(name = "GetKnoadDetailResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetKnoadDetailResponse extends ResponseModel {

    @Element
    Knoad knoad;
}
