/*
 * Holds the integer request codes for the logon chooser screens; the three values 103, 104 and 105
 * are distinct, so a result handler can branch on each one.
 */
package com.solsatix.beno.client.android.common;

import androidx.annotation.Keep;

@Keep
public class RequestCodes {

    /*
    * Logon
    * */
    public static final int REQUESTCODE_LOGINCHOOSER_LOGON_REGISTER = 103;
    public static final int REQUESTCODE_LOGINCHOOSER_LOGIN = 104;
    public static final int REQUESTCODE_LOGINCHOOSER_LISTPARAMETERS_LANGUAGE = 105;
}
