package io.dcloud.common.DHInterface;

import android.app.Activity;

/**
 * Stand-in for the engine's IApp: the running app that the engine hands to ResourceKeys.
 */
public interface IApp {
    String obtainAppId();

    int obtainRunningAppMode();

    Activity getActivity();
}
