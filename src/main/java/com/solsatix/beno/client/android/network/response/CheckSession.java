package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to CheckSession: whether the stored session is still alive on the server.
 */
@Xml(name = "CheckSessionResponse", inheritance = true)
@Data
public class CheckSession extends ResponseModel {
    @PropertyElement(name = "SessionAlive")
    public boolean sessionAlive;
}
