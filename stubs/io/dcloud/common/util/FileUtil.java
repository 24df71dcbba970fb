package io.dcloud.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Stand-in for the engine's FileUtil.
 */
public class FileUtil {
    public static InputStream getFileInputStream(Context context, File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
