/*
 * Instance wrapper over android.util.Base64 with DEFAULT flags, handed to AES by
 * ResponseCryptHelper; decode first turns the text into platform-default bytes.
 */
package com.solsatix.beno.client.android.network.utils.security;

public class Base64 {

    public byte[] decode(String text) {
        return android.util.Base64.decode(text.getBytes(), android.util.Base64.DEFAULT);
    }

    public String encodeToString(byte[] text) {
        return android.util.Base64.encodeToString(text, android.util.Base64.DEFAULT);
    }


}
