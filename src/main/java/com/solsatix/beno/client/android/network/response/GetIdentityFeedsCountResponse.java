package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetIdentityFeedsCount: the unread count, kept as text like OrganizationEnvironment does.
 */
@Xml(name = "GetIdentityFeedsCountResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetIdentityFeedsCountResponse extends ResponseModel {

    @PropertyElement
    String TotalUnreadMessageCount;
}
