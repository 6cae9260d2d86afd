/*
 * Response bound to the XML root GetGroupDetailResponse. The GroupInfo child element is read into
 * group, and Lombok equality and hashing compare group alone, not inherited fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.GroupInfo;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetGroupDetail: the group in its GroupInfo element.
 */
@Xml(name = "GetGroupDetailResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetGroupDetailResponse extends ResponseModel {

    @Element
    GroupInfo group;
}
