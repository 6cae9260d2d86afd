package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to ChangeNotificationStatus; it carries only the common response fields.
 */
@Xml(name = "ChangeNotificationStatusResponse", inheritance = true)
@Data
public class ChangeNotificationStatusResponse extends ResponseModel {}
