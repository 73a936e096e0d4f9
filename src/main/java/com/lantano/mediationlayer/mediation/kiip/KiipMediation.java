/*
 * Keeps the Kiip SDK setup process-wide: the single enum constant remembers whether init has run,
 * so several mediations can call init while the SDK is configured only once, until reset clears
 * the flag.
 */
package com.lantano.mediationlayer.mediation.kiip;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;

import java.util.LinkedList;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.KiipFragmentCompat;

enum KiipMediation {
    INSTANCE;

    public static final String KEY_KEY      = "key";
    public static final String KEY_SECRET   = "secret";
    public static final String KEY_MOMENT_ID = "moment_id";

    private boolean initialized = false;

    public void init(@NonNull Activity activity, @NonNull String key, @NonNull String secret) {
        if(!this.initialized) {
            this.initialized = true;
            KiipFragmentCompat.setDefaultQueue(new LinkedList<>());
            Kiip.init(activity.getApplication(), key, secret);
            // Kiip runs in test mode only when the host app is built as debuggable.
            Kiip.getInstance().setTestMode((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

    public void reset() {
        this.initialized = false;
    }

}
