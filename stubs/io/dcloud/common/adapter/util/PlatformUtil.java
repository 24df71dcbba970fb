package io.dcloud.common.adapter.util;

import io.dcloud.application.DCLoudApplicationImpl;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's PlatformUtil: a live app runs from its package's assets.
 */
public class PlatformUtil {
    public static InputStream getInputStream(String path, int accessMode) throws IOException {
        if (path.startsWith("file:///android_asset/")) {
            path = path.substring("file:///android_asset/".length());
        }
        return DCLoudApplicationImpl.self().getContext().getAssets().open(path, accessMode);
    }
}
