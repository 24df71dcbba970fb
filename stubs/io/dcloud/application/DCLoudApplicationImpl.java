package io.dcloud.application;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the engine's Application, named in the manifest.
 */
public class DCLoudApplicationImpl extends Application {
    private static DCLoudApplicationImpl self;

    public static DCLoudApplicationImpl self() {
        return self;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        self = this;
    }

    public Context getContext() {
        return this;
    }
}
