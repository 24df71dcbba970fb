package io.dcloud.ep;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key text and the IV text as their bytes.
 */
class ResourceCipher {

    /**
     * Returns null if decryption fails.
     */
    static byte[] decrypt(byte[] data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES takes a key of 16, 24 or 32 bytes and a 16-byte IV, e.g. "pageAesKey000001" is
            // 16; other lengths throw here and become null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            // A wrong key usually fails the padding check and gives null, but it can also pass and
            // return garbage.
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    static String decryptToString(byte[] data, String key, String iv) {
        byte[] plain = decrypt(data, key, iv);
        return null == plain ? null : new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * The payload of a self-describing resource is Base64 text.
     */
    static byte[] prepare(byte[] data) {
        // Text that is not Base64 throws IllegalArgumentException, and nothing here catches it.
        return Base64.decode(data, Base64.DEFAULT);
    }
}
