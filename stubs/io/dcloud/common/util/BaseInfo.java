package io.dcloud.common.util;

import java.util.HashMap;

/**
 * Stand-in for the engine's BaseInfo.
 */
public class BaseInfo {
    /**
     * Decrypted wap2app template files by relative path.
     */
    public static HashMap<String, byte[]> mW2AE = new HashMap<String, byte[]>();

    public static boolean isWap2AppAppid(String appId) {
        return null != appId && appId.startsWith("__W2A__");
    }
}
