package com.lantano.mediationlayer.utils.logger;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

public enum Logger {
    INSTANCE;

    private static final String TAG = "MediationLayer";

    /**
     * Logs the parts, joined by spaces, as one debug line.
     */
    public void d(@NonNull Object... parts) {
        Log.d(TAG, TextUtils.join(" ", parts));
    }
}
