/*
 * Keeps a per-app table that maps resource relative paths to key strings, and uses it to turn
 * encrypted resource files into readable streams. parseKeys fills the table from a manifest's
 * "resources" object. openStream later looks up the key for a requested file, opens the file or
 * the mode-1 stream, and replaces it with decrypted bytes. decryptResource separately handles a
 * blob whose header carries an RSA-wrapped key. Keys must be parsed before openStream can decrypt;
 * a file with no key is returned as opened.
 */
package io.dcloud.ep;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.adapter.ui.webview.WebResUtil;
import io.dcloud.common.adapter.util.PlatformUtil;
import io.dcloud.common.util.Base64;
import io.dcloud.common.util.BaseInfo;
import io.dcloud.common.util.FileUtil;
import io.dcloud.common.util.IOUtil;
import io.dcloud.common.util.JSONUtil;
import io.dcloud.common.util.PdrUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源密钥信息处理
 */
public class ResourceKeys {

    /**
     * Nested holder: INSTANCE is created the first time getInstance touches this class.
     */
    private static abstract class Holder {
        public final static ResourceKeys INSTANCE = new ResourceKeys();
    }

    /**
     * Maps an app id to a map from relative path to key string; an app absent here gets its
     * resources read without decryption.
     */
    private HashMap<String, Map<String, String>> keysByAppId;

    private ResourceKeys() {
        keysByAppId = new HashMap<>();
    }

    public void put(String appId, Map<String, String> keys) {
        keysByAppId.put(appId, keys);
    }

    public Map<String, String> get(String appId) {
        return keysByAppId.get(appId);
    }

    public void remove(String appId) {
        keysByAppId.remove(appId);
    }

    public static ResourceKeys getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Only entries holding both "algorithm" and "key" are kept; a malformed entry throws
     * JSONException, is logged, and the loop moves on to the next path.
     */
    public static void parseKeys(String appId, JSONObject json) {
        if (null == json || !json.has("resources")) {
            return;
        }

        JSONObject resourcesJSONObject = JSONUtil.getJSONObject(json, "resources");
        if (null == resourcesJSONObject) {
            return;
        }
        Map<String, String> keys = new HashMap<>();
        Iterator<String> keysItr = resourcesJSONObject.keys();
        while (keysItr.hasNext()) {
            String relPath = keysItr.next();
            if (resourcesJSONObject.has(relPath)) {
                try {
                    JSONObject encryptJSONObject = resourcesJSONObject.getJSONObject(relPath);
                    if (null != encryptJSONObject) {
                        if (encryptJSONObject.has("algorithm") && encryptJSONObject.has("key")) {
                            encryptJSONObject.getString("algorithm");
                            String key = encryptJSONObject.getString("key");
                            keys.put(relPath, key);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty result leaves any keys already stored for appId in place; otherwise that app's
        // whole map is replaced.
        if (keys.size() > 0) {
            getInstance().remove(appId);
            getInstance().put(appId, keys);
        }
    }

    /**
     * Header layout: bytes 0-3 are a fixed marker, byte 4 is unread, bytes 5-6 give the key
     * length, byte 7 selects the key, then the wrapped key, then the payload; any mismatch or
     * failure returns null.
     */
    public static String decryptResource(Context context, byte[] data) {
        // At least nine bytes are required, so a header with nothing after it is rejected.
        if (null == data || data.length <= 8) {
            return null;
        }
        if (data[0] != 0x05 || data[1] != 0x0F || data[2] != 0x35 || data[3] != 0x2B) {
            return null;
        }
        // 第8位用于选择公钥
        byte keyRule = data[7];
        // 第6位和第7位是长度
        // Big-endian 16-bit length. For example, bytes 0x01 and 0x00 give 256.
        int length = ((data[5] & 0xFF) << 8) + (data[6] & 0xFF);

        try {
            // A length larger than the bytes available makes this copy throw, which the catch
            // below turns into null.
            byte[] keyByte = new byte[length];
            for (int index = 0; index < length; index++) {
                keyByte[index] = data[8 + index];
            }

            // The wrapped key is RSA-decrypted with the public key chosen by keyRule, and its
            // bytes become the cipher key string.
            byte[] aesKey = RsaUtil.decrypt(keyByte, RsaUtil.parsePublicKey(KeyProvider.getPublicKey(context, keyRule)));
            String aesKeyStr = new String(aesKey);

            // Everything after the key is payload: a 300-byte input with length 256 gives 36 bytes
            // starting at index 264.
            byte[] aesData = new byte[data.length - length - 8];
            for (int index = 0; index < data.length - length - 8; index++) {
                aesData[index] = data[8 + length + index];
            }

            byte[] afterAesData = ResourceCipher.prepare(aesData);
            return ResourceCipher.decryptToString(afterAesData, aesKeyStr, Base64.decodeString(KeyProvider.getEncodedIv(), true, 64));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static InputStream openStream(String filename, IApp app) {
        InputStream inputStream = null;
        // Returns null for an empty name, a null app or a network URL; the anchor and query are
        // then stripped before the path is used for key lookup.
        if (TextUtils.isEmpty(filename) || null == app || URLUtil.isNetworkUrl(filename)) {
            return inputStream;
        }

        String absFileName = PdrUtil.stripAnchor(filename);
        absFileName = PdrUtil.stripQuery(absFileName);

        String key = null;
        // 取相对路径
        String relPath = WebResUtil.getRelPath(absFileName, app);
        // 区分模板资源密钥
        boolean isW2a = false;
        File file = null;
        // Template files use keys stored under "__w2a__template__" instead of the app id. Setting
        // file here skips the per-app lookup below.
        if (WebResUtil.isWap2appTemplateFile(app, relPath) && BaseInfo.isWap2AppAppid(app.obtainAppId())) {
            // wap2app页面密钥信息
            Map<String, String> w2aKeys = getInstance().get("__w2a__template__");
            // For wap2app app ids, template files are read from a mapped path and keyed under a
            // shared entry rather than the app id.
            file = new File(WebResUtil.handleWap2appTemplateFilePath(relPath));
            if (null != w2aKeys && w2aKeys.containsKey(relPath)) {
                key = w2aKeys.get(relPath);
                isW2a = true;
            }
        }

        // Running mode 1 reads through PlatformUtil using the original filename, anchor and query
        // included, except for template files.
        boolean isLiveApp = (app.obtainRunningAppMode() == 1);

        if (null == file) {
            Map<String, String> keys = getInstance().get(app.obtainAppId());
            if (null != keys && keys.containsKey(relPath)) {
                key = keys.get(relPath);
            }

            if (absFileName.startsWith("file://")) {
                try {
                    Uri fileUri = Uri.parse(absFileName);
                    if (null != fileUri) {
                        file = new File(fileUri.getPath());
                    }
                } catch (Exception e) {
                }
            } else {
                file = new File(absFileName);
            }
        }
        if (null == file && !isLiveApp) {
            return inputStream;
        }
        try {
            if (isLiveApp && !isW2a) {
                // 运行模式为1且非wap2app模板资源时，通过PlatformUtil读取
                inputStream = PlatformUtil.getInputStream(filename, 0);
            } else {
                // 从本地文件获取
                if (null != file && file.exists()) {
                    inputStream = FileUtil.getFileInputStream(app.getActivity(), file);
                }
            }

            // With a key, the whole source is read into memory, decrypted, and handed back as a
            // byte stream; a failed decryption yields null rather than the encrypted bytes.
            if (!TextUtils.isEmpty(key)) {
                // 返回解密后的InputStream
                byte[] aesData = null;
                // Decrypted template bytes are cached by relative path, so later requests skip
                // decryption and only close the opened source.
                if (isW2a) {
                    // wap2app的页面，单独缓存
                    aesData = BaseInfo.mW2AE.get(relPath);
                }
                if (aesData == null) {
                    DataInputStream dis = new DataInputStream(inputStream);
                    byte[] rawData = IOUtil.getBytes(dis);
                    IOUtil.close(dis);

                    aesData = ResourceCipher.decrypt(rawData, key, Base64.decodeString(KeyProvider.getEncodedIv(), true, 64));
                    if (null == aesData) {
                        aesData = ResourceCipher.decrypt(rawData, key, Base64.decodeString(KeyProvider.getEncodedIv(), true, 64));
                    }
                    if (isW2a && null != aesData) {
                        BaseInfo.mW2AE.put(relPath, aesData);
                    }
                }
                if (null != aesData) {
                    IOUtil.close(inputStream);
                    inputStream = new ByteArrayInputStream(aesData);
                } else {
                    inputStream = null;
                }
            }
        } catch (FileNotFoundException e) {
            // Any failure is logged and reported as a null stream.
            e.printStackTrace();
            inputStream = null;
        } catch (Exception e) {
            e.printStackTrace();
            inputStream = null;
        }
        return inputStream;
    }
}
