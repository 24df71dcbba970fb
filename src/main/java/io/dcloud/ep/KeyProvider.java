package io.dcloud.ep;

import android.content.Context;

import io.dcloud.application.DCLoudApplicationImpl;
import io.dcloud.feature.cf.R;

/**
 * The public keys and the IV ship in the app's resources.
 */
class KeyProvider {

    /**
     * keyRule is the index into dcloud_feature_confusion_public_keys; a rule with no key throws.
     */
    static String getPublicKey(Context context, byte keyRule) {
        // An index past the array throws, and so does a rule of 0x80 or higher, because byte is
        // signed and those values are negative.
        return context.getResources().getStringArray(R.array.dcloud_feature_confusion_public_keys)[keyRule];
    }

    static String getEncodedIv() {
        return DCLoudApplicationImpl.self().getContext().getString(R.string.dcloud_feature_confusion_iv);
    }
}
