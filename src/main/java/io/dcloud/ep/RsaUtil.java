/*
 * Helpers for RSA with a public key: parsePublicKey builds the key from Base64 X.509 text, and
 * decrypt unwraps data with it, as ResourceKeys does for embedded keys.
 */
package io.dcloud.ep;

import android.util.Base64;

import io.dcloud.application.DCLoudApplicationImpl;
import io.dcloud.feature.cf.R;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public abstract class RsaUtil {
    /**
     * Names the KeyFactory algorithm only; the cipher transformation is spelled out separately
     * below.
     */
    private static String ALGORITHM_NAME = "RSA";

    public static byte[] decrypt(byte[] byteData, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            int blockSize = cipher.getBlockSize();

            int index = 0;
            ByteArrayOutputStream bos = new ByteArrayOutputStream(byteData.length);
            // Input is decrypted in chunks of getBlockSize bytes and concatenated; with a 128-byte
            // block, 256 bytes take two doFinal calls. A length that is not a multiple makes the
            // last call throw, and any exception returns null.
            while (byteData.length - index * blockSize > 0) {
                byte[] plainBlock = cipher.doFinal(byteData, index * blockSize, blockSize);
                bos.write(plainBlock);
                index++;
            }
            // 解密后的数据
            return bos.toByteArray();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Algorithm, key-spec and null-pointer errors become plain Exceptions carrying localized
     * messages from the feature's string resources; other runtime errors pass through.
     */
    public static PublicKey parsePublicKey(String publicKeyData) throws Exception{
        PublicKey publicKey;
        try {
            byte[] keyBytes = Base64.decode(publicKeyData, Base64.DEFAULT);
            KeyFactory keyFactory;

            keyFactory = KeyFactory.getInstance(ALGORITHM_NAME);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(DCLoudApplicationImpl.self().getContext().getString(R.string.dcloud_feature_confusion_exception_no_algorithm));
        } catch (InvalidKeySpecException e) {
            throw new Exception(DCLoudApplicationImpl.self().getContext().getString(R.string.dcloud_feature_confusion_exception_invalid_key));
        } catch (NullPointerException e) {
            throw new Exception(DCLoudApplicationImpl.self().getContext().getString(R.string.dcloud_feature_confusion_exception_no_key_input));
        }

        return publicKey;
    }
}
