/*
 * Tests the resource-key registry and the readers built on it, using files written into a
 * temporary folder or the app's files dir. Keys are registered per app id with parseKeys.
 * openStream is then expected to decrypt a registered page with TestKeys' AES key and IV, pass an
 * unregistered page through unchanged, and return null where it cannot read or decrypt. The
 * registry and the wap2app cache are static, so each test uses its own app id and state left by
 * one test cannot satisfy another.
 */
package io.dcloud.ep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.util.BaseInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceKeysTest {
    /**
     * Exactly 16 ASCII characters, so its UTF-8 bytes form an AES-128 key, which ResourceCipher
     * and TestKeys use as the raw key bytes.
     */
    private static final String KEY = "pageAesKey000001";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static IApp app(final String appId, final int mode) {
        return new IApp() {
            public String obtainAppId() {
                return appId;
            }

            public int obtainRunningAppMode() {
                return mode;
            }

            public Activity getActivity() {
                return null;
            }
        };
    }

    /**
     * Builds a keys document with one AES entry: {"resources": {relPath: {"algorithm": "AES",
     * "key": key}}}.
     */
    private static JSONObject keys(String relPath, String key) throws Exception {
        return new JSONObject().put("resources",
                new JSONObject().put(relPath, new JSONObject().put("algorithm", "AES").put("key", key)));
    }

    private static String read(InputStream in) throws Exception {
        return null == in ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Writes the data at <root>/<appId>/www/<relPath>, the layout that WebResUtil.getRelPath cuts
     * at "<appId>/www/", and returns the file's path.
     */
    private String page(String appId, String relPath, byte[] data) throws Exception {
        File file = new File(folder.getRoot(), appId + "/www/" + relPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file.getPath();
    }

    @Test
    public void parseKeysStoresValidEntriesOnly() throws Exception {
        // Only entries that are objects with a key are expected to be kept: no-key.html has no key
        // and plain.html is a string, so two of the four remain.
        JSONObject resources = new JSONObject()
                .put("a.html", new JSONObject().put("algorithm", "AES").put("key", "k1"))
                .put("b.js", new JSONObject().put("algorithm", "AES").put("key", "k2"))
                .put("no-key.html", new JSONObject().put("algorithm", "AES"))
                .put("plain.html", "not an object");
        ResourceKeys.parseKeys("parse", new JSONObject().put("resources", resources));

        Map<String, String> expected = new HashMap<String, String>();
        expected.put("a.html", "k1");
        expected.put("b.js", "k2");
        // The stored map goes from relative path to key text; the algorithm is not kept.
        assertEquals(expected, ResourceKeys.getInstance().get("parse"));
    }

    @Test
    public void parseKeysWithNoValidEntryKeepsOldKeys() throws Exception {
        ResourceKeys.parseKeys("keep", keys("a.html", "old"));
        // An entry with no key leaves nothing valid, and a document without resources has no
        // entries at all; neither call is expected to replace the earlier map.
        ResourceKeys.parseKeys("keep", new JSONObject().put("resources",
                new JSONObject().put("a.html", new JSONObject().put("key", "new"))));
        ResourceKeys.parseKeys("keep", new JSONObject().put("other", 1));

        assertEquals("old", ResourceKeys.getInstance().get("keep").get("a.html"));
    }

    @Test
    public void openStreamDecryptsRegisteredFile() throws Exception {
        IApp app = app("open", 0);
        ResourceKeys.parseKeys("open", keys("a.html", KEY));
        String path = page("open", "a.html", TestKeys.aes(KEY, "page a"));
        String raw = page("open", "raw.html", "raw page".getBytes(StandardCharsets.UTF_8));

        assertEquals("page a", read(ResourceKeys.openStream(path, app)));
        // The query and anchor are expected to be cut off before the lookup, so "a.html?x=1#top"
        // resolves to a.html.
        assertEquals("page a", read(ResourceKeys.openStream(path + "?x=1#top", app)));
        assertEquals("page a", read(ResourceKeys.openStream("file://" + path, app)));
        // raw.html has no registered key, so its bytes come back unchanged.
        assertEquals("raw page", read(ResourceKeys.openStream(raw, app)));
    }

    @Test
    public void openStreamReturnsNullWhenItCannotOpen() throws Exception {
        IApp app = app("fail", 0);
        ResourceKeys.parseKeys("fail", keys("wrong.html", "otherAesKey00001"));
        String wrongKey = page("fail", "wrong.html", TestKeys.aes(KEY, "page"));

        // An empty path, a null app, a remote URL, a missing file and a wrong key are each
        // expected to give null rather than an exception.
        assertNull(ResourceKeys.openStream("", app));
        assertNull(ResourceKeys.openStream(wrongKey, null));
        assertNull(ResourceKeys.openStream("https://example.com/fail/www/wrong.html", app));
        assertNull(ResourceKeys.openStream(folder.getRoot() + "/fail/www/missing.html", app));
        // The file was encrypted with KEY but registered under another key, so null is expected
        // instead of garbled text.
        assertNull(ResourceKeys.openStream(wrongKey, app));
    }

    @Test
    public void openStreamReadsLiveAppAssets() throws Exception {
        ResourceKeys.parseKeys("live", keys("page.html", "liveAssetKey0001"));

        // Mode 1 is expected to read from the package assets, where live/www/page.html must hold
        // the page encrypted with liveAssetKey0001.
        assertEquals("live page", read(ResourceKeys.openStream("file:///android_asset/live/www/page.html", app("live", 1))));
    }

    @Test
    public void openStreamDecryptsAndCachesWap2appTemplates() throws Exception {
        // An id that starts with __W2A__ marks a wap2app app in BaseInfo. Its templates take their
        // keys from the shared __w2a__template__ entry, not from the app's own id.
        IApp app = app("__W2A__shop", 0);
        ResourceKeys.parseKeys("__w2a__template__", keys("tpl.html", KEY));
        // Template files are kept in wap2app/ under the application files dir, which is where
        // WebResUtil looks for them.
        File template = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wap2app/tpl.html");
        template.getParentFile().mkdirs();
        Files.write(template.toPath(), TestKeys.aes(KEY, "template"));

        assertEquals("template", read(ResourceKeys.openStream("/apps/__W2A__shop/www/tpl.html", app)));
        assertTrue(BaseInfo.mW2AE.containsKey("tpl.html"));
        // The file is overwritten with plain text, yet the next read still returns the decrypted
        // template, so that read must come from the mW2AE cache.
        Files.write(template.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
        assertEquals("template", read(ResourceKeys.openStream("/apps/__W2A__shop/www/tpl.html", app)));
    }

    @Test
    public void decryptResourceReadsBlob() throws Exception {
        // Key rule 0 selects the first public key in the resources, which matches TestKeys'
        // private key.
        byte[] blob = TestKeys.blob((byte) 0, "blobAesKey000001", "hello blob");

        assertEquals("hello blob", ResourceKeys.decryptResource(RuntimeEnvironment.getApplication(), blob));
    }

    @Test
    public void decryptResourceReturnsNullForBadData() throws Exception {
        byte[] wrongSignature = TestKeys.blob((byte) 0, "blobAesKey000001", "text");
        // Byte 3 is the last header byte (0x2B in a good blob); changing it must make the blob be
        // rejected.
        wrongSignature[3] = 0x2C;
        byte[] truncated = new byte[20];
        System.arraycopy(TestKeys.blob((byte) 0, "blobAesKey000001", "text"), 0, truncated, 0, truncated.length);

        assertNull(ResourceKeys.decryptResource(RuntimeEnvironment.getApplication(), wrongSignature));
        // A header that declares an RSA block of length 1 with rule 0, followed by no block at
        // all.
        assertNull(ResourceKeys.decryptResource(RuntimeEnvironment.getApplication(), new byte[] {0x05, 0x0F, 0x35, 0x2B, 0, 0, 1, 0}));
        // Rule 1 points at a key entry other than the one that matches TestKeys' private key, or
        // at no entry.
        assertNull(ResourceKeys.decryptResource(RuntimeEnvironment.getApplication(), TestKeys.blob((byte) 1, "blobAesKey000001", "text")));
        // These 20 bytes keep the 8-byte header but only the first 12 bytes of the RSA block.
        assertNull(ResourceKeys.decryptResource(RuntimeEnvironment.getApplication(), truncated));
    }
}
