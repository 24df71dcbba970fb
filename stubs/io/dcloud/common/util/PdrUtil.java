package io.dcloud.common.util;

/**
 * Stand-in for the engine's PdrUtil: path helpers that ResourceKeys calls.
 */
public class PdrUtil {
    public static String stripAnchor(String path) {
        int index = path.indexOf('#');
        return index < 0 ? path : path.substring(0, index);
    }

    public static String stripQuery(String path) {
        int index = path.indexOf('?');
        return index < 0 ? path : path.substring(0, index);
    }
}
