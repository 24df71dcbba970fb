package io.dcloud.common.util;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the engine's Base64.
 */
public class Base64 {
    /**
     * Decodes Base64 text to a UTF-8 string. The MIME decoder also reads text wrapped in lines
     * (wrapped, lineLength characters a line).
     */
    public static String decodeString(String text, boolean wrapped, int lineLength) {
        return new String(java.util.Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
