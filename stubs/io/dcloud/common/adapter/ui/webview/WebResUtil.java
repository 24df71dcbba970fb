package io.dcloud.common.adapter.ui.webview;

import io.dcloud.application.DCLoudApplicationImpl;
import io.dcloud.common.DHInterface.IApp;

import java.io.File;

/**
 * Stand-in for the engine's WebResUtil: an app's pages lie under "<appId>/www/", the wap2app
 * templates under "<application files dir>/wap2app/".
 */
public class WebResUtil {
    public static String getRelPath(String path, IApp app) {
        String base = app.obtainAppId() + "/www/";
        int index = path.indexOf(base);
        return index < 0 ? path : path.substring(index + base.length());
    }

    public static String handleWap2appTemplateFilePath(String relPath) {
        return new File(DCLoudApplicationImpl.self().getContext().getFilesDir(), "wap2app/" + relPath).getPath();
    }

    public static boolean isWap2appTemplateFile(IApp app, String relPath) {
        return new File(handleWap2appTemplateFilePath(relPath)).exists();
    }
}
