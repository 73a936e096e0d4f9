package com.lantano.mediationlayer.analytics;

import android.support.annotation.NonNull;

import com.lantano.mediationlayer.MediationType;
import com.lantano.mediationlayer.utils.logger.Logger;

/**
 * There is no analytics backend: each event is reported as one log line.
 */
public enum Analytics {
    INSTANCE;

    public void send(@NonNull MediationType type, int name, @NonNull AnalyticsEvent event) {
        Logger.INSTANCE.d("Analytics:", type, name, event);
    }
}
