package io.dcloud.common.util;

import org.json.JSONObject;

/**
 * Stand-in for the engine's JSONUtil.
 */
public class JSONUtil {
    /**
     * The object under that name, or null.
     */
    public static JSONObject getJSONObject(JSONObject json, String name) {
        return json.optJSONObject(name);
    }
}
