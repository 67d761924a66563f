/*
 * Encrypts and decrypts strings with AES, using the same key and transformation both ways, and
 * Base64 in the URL-safe alphabet without line breaks. A new Cipher is made on every call. Any
 * failure, including null input, returns null.
 */
package stark.common.basic.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of strings with the framework key; cipher text is Base64 (no wrap).
 * Both directions return null when the input cannot be processed.
 */
public class AESUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final byte[] KEY = "stk.appconfig.k1".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // PKCS5 pads to whole 16-byte blocks: 5 UTF-8 bytes become 16 cipher bytes and 24
            // Base64 characters, while exactly 16 bytes become 32, or 44 characters.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String cipherText) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP | Base64.URL_SAFE)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
