/*
 * Checks three things. RsaUtil.decrypt, given the first public key from the resources, undoes
 * TestKeys.rsa block by block and joins the plain parts. It rejects input that is not a whole
 * number of blocks. parsePublicKey reports bad or missing input with the app's own string
 * resources.
 */
package io.dcloud.ep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import io.dcloud.feature.cf.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RsaUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private PublicKey publicKey() throws Exception {
        return RsaUtil.parsePublicKey(context.getResources().getStringArray(R.array.dcloud_feature_confusion_public_keys)[0]);
    }

    @Test
    public void decryptJoinsBlocks() throws Exception {
        ByteArrayOutputStream blocks = new ByteArrayOutputStream();
        // Each TestKeys.rsa call yields one block the size of the key modulus, so two writes make
        // exactly two blocks.
        blocks.write(TestKeys.rsa("first ".getBytes(StandardCharsets.UTF_8)));
        blocks.write(TestKeys.rsa("second".getBytes(StandardCharsets.UTF_8)));

        assertArrayEquals("first second".getBytes(StandardCharsets.UTF_8), RsaUtil.decrypt(blocks.toByteArray(), publicKey()));
    }

    @Test
    public void decryptReturnsNullForPartialBlock() throws Exception {
        byte[] block = TestKeys.rsa("text".getBytes(StandardCharsets.UTF_8));
        // One extra byte leaves a partial block after the full one, so the whole result is
        // expected to be null, not the first block's text.
        byte[] partial = new byte[block.length + 1];
        System.arraycopy(block, 0, partial, 0, block.length);

        assertNull(RsaUtil.decrypt(partial, publicKey()));
    }

    @Test
    public void parsePublicKeyThrowsLocalizedMessage() {
        // Well-formed Base64 that is not a key must fail with the invalid-key message, and null
        // must fail with the no-input message.
        assertParseFails("bm90IGEga2V5", R.string.dcloud_feature_confusion_exception_invalid_key);
        assertParseFails(null, R.string.dcloud_feature_confusion_exception_no_key_input);
    }

    private void assertParseFails(String publicKeyData, int message) {
        try {
            RsaUtil.parsePublicKey(publicKeyData);
            // Reached only if parsing succeeds. fail throws AssertionError, which is an Error and
            // not an Exception, so the catch below does not swallow it.
            fail();
        } catch (Exception e) {
            // The expected text comes from context.getString, so the check holds in whatever
            // locale Robolectric runs.
            assertEquals(context.getString(message), e.getMessage());
        }
    }
}
