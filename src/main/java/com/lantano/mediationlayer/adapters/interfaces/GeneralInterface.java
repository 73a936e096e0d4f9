/*
 * Operations an app calls on an adapter, each given the current Activity; init and retry also take
 * the load listener, and show takes an extra string for that display.
 */
package com.lantano.mediationlayer.adapters.interfaces;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lantano.mediationlayer.adapters.base.MediationAdapter;

public interface GeneralInterface {

    void init(@NonNull Activity activity, @NonNull MediationAdapter.MediationAdapterListener listener);

    void retry(@NonNull Activity activity, @NonNull MediationAdapter.MediationAdapterListener listener);

    boolean isLoaded();

    /**
     * Returns whether an ad was shown.
     */
    boolean show(@NonNull Activity activity, @NonNull String extra);
}
