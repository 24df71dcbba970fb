/*
 * Loads native library "so" at class init; transformKey passes native key() through the caller's
 * Transform.
 */
package io.dcloud.ep;

class K {
    static {
        System.loadLibrary("so");
    }

    public interface Transform {
        String apply(String key);
    }

    public static String transformKey(Transform transform) {
        return transform.apply(key());
    }

    public static native String key();
}
