package io.dcloud.ep;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds encrypted files and blobs with this project's test keys: the private key in
 * test_private_key.txt and the IV from res.
 */
class TestKeys {
    /**
     * 16 ASCII characters make a 16-byte IV; it must equal dcloud_feature_confusion_iv, which
     * ResourceCipher decrypts with.
     */
    static final String IV = "zendaliaTestIv01";

    static PrivateKey privateKey() throws Exception {
        try (InputStream in = TestKeys.class.getResourceAsStream("/test_private_key.txt")) {
            // The file holds Base64 of a PKCS#8 DER key; trim drops the trailing newline that
            // would break decoding.
            byte[] der = Base64.getDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim());
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        }
    }

    static byte[] aes(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] rsa(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypting with the private key yields blocks that the public key in res opens; the data
        // must be at least 11 bytes shorter than the key.
        cipher.init(Cipher.ENCRYPT_MODE, privateKey());
        return cipher.doFinal(data);
    }

    /**
     * Header 05 0F 35 2B, an unused byte, the RSA block's length in two bytes, the key rule; then
     * the RSA block holding the AES key text, then the AES payload as Base64 text.
     */
    static byte[] blob(byte keyRule, String aesKey, String text) throws Exception {
        byte[] rsaBlock = rsa(aesKey.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The length is big-endian in two bytes, so a 256-byte block writes 0x01 0x00; the cast
        // keeps only the low byte.
        out.write(new byte[] {0x05, 0x0F, 0x35, 0x2B, 0, (byte) (rsaBlock.length >> 8), (byte) rsaBlock.length, keyRule});
        out.write(rsaBlock);
        // Stored as Base64 text, which ResourceCipher.prepare decodes before AES.
        out.write(Base64.getEncoder().encode(aes(aesKey, text)));
        return out.toByteArray();
    }
}
