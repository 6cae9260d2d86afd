package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to Login: the signed-in identity number (IdentityNo) and whether it is a demo account.
 */
@Xml(name = "LoginResponse", inheritance = true)
@Data
public class LoginResponse extends ResponseModel {
    @PropertyElement(name = "DemoAccount")
    public boolean demoAccount;
}
