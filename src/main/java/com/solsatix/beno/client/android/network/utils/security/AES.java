package com.solsatix.beno.client.android.network.utils.security;

import java.nio.charset.StandardCharsets;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the SOAP request/result text and of the key constants: AES/ECB/PKCS7Padding under the
 * given provider, the key bytes used as they are (16, 24 or 32 bytes), UTF-8 text, Base64 text.
 * The same text under the same key always gives the same cipher text, with no IV in it.
 * Both methods return null when anything fails (callers check for null).
 */
public class AES {

    private static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";

    private final Provider provider;
    private final Base64 base64;

    public AES(Provider provider, Base64 base64) {
        this.provider = provider;
        this.base64 = base64;
    }

    public String performEncrypt(byte[] key, String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, provider);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public String performDecrypt(byte[] key, String encryptedText) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION, provider);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(base64.decode(encryptedText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
