// Stand-in server of the app's backend, for tests and the start command: the app's body cipher.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the app's AES class: AES/ECB with PKCS#7 padding (the JDK calls it PKCS5Padding),
 * the key bytes as they are, UTF-8 text, Base64 text. Decoding ignores the line breaks the app's
 * Base64 writes every 76 characters.
 */
public final class Crypto {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private Crypto() {
    }

    public static String encrypt(byte[] key, String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed: " + e, e);
        }
    }

    /** Returns null when the text is not a cipher text of this key. */
    public static String decrypt(byte[] key, String base64) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
