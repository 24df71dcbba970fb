package io.dcloud.common.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's IOUtil.
 */
public class IOUtil {
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        return inputStream.readAllBytes();
    }

    public static void close(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }
}
