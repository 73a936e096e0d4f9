/*
 * Routes ad events to the app through the one enum constant, so there is a single shared delegate
 * for the whole process. setDelegate replaces any earlier delegate and null removes it, so only
 * the latest registration hears events. Each notify method forwards its arguments unchanged, or
 * does nothing when no delegate is set.
 */
package com.lantano.mediationlayer.delegates.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lantano.mediationlayer.MediationType;
import com.lantano.mediationlayer.adapters.models.Reward;

/**
 * Hands each ad event to the delegate the app registered; with none registered the event is
 * dropped.
 */
public enum DelegateManager {
    INSTANCE;

    public interface Delegate {
        void onShow(@NonNull MediationType type, @NonNull String name, String extra);

        void onClick(@NonNull MediationType type, @NonNull String name, String extra);

        void onClose(@NonNull MediationType type, @NonNull String name, String extra);

        void onReward(@NonNull MediationType type, @NonNull String name, String extra, @NonNull Reward reward);
    }

    private Delegate delegate;

    public void setDelegate(@Nullable Delegate delegate) {
        this.delegate = delegate;
    }

    public void notifyOnShow(@NonNull MediationType type, @NonNull String name, String extra) {
        if(this.delegate != null) {
            this.delegate.onShow(type, name, extra);
        }
    }

    public void notifyOnClick(@NonNull MediationType type, @NonNull String name, String extra) {
        if(this.delegate != null) {
            this.delegate.onClick(type, name, extra);
        }
    }

    public void notifyOnClose(@NonNull MediationType type, @NonNull String name, String extra) {
        if(this.delegate != null) {
            this.delegate.onClose(type, name, extra);
        }
    }

    /**
     * Forwards the Reward object the caller passed, not a copy.
     */
    public void notifyOnReward(@NonNull MediationType type, @NonNull String name, String extra, @NonNull Reward reward) {
        if(this.delegate != null) {
            this.delegate.onReward(type, name, extra, reward);
        }
    }
}
