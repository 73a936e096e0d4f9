/*
 * Keeps the state every ad adapter shares: the config stored by setUp, the load listener and an
 * extra string, while each subclass supplies its ad type and numeric name. getHumanReadableName
 * gives the simple name of the concrete subclass, such as Lantano2Mediation. setMediationListener
 * must run before notifyMediationLoad, because that call uses the listener with no null check and
 * throws a NullPointerException when none is set.
 */
package com.lantano.mediationlayer.adapters.base;

import android.support.annotation.NonNull;

import com.lantano.mediationlayer.MediationType;
import com.lantano.mediationlayer.adapters.models.Config;

/**
 * Base of every adapter: keeps its config, its load listener and the extra of the last show.
 */
public abstract class MediationAdapter {

    public interface MediationAdapterListener {
        void onMediationLoad(@NonNull MediationAdapter adapter, boolean loaded);
    }

    private Config config;
    private MediationAdapterListener mediationListener;
    private String extra;

    public void setUp(@NonNull Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return this.config;
    }

    public void setMediationListener(@NonNull MediationAdapterListener listener) {
        this.mediationListener = listener;
    }

    protected void notifyMediationLoad(boolean loaded) {
        // Passes this adapter itself, so one listener serving several adapters can tell which one
        // reported.
        this.mediationListener.onMediationLoad(this, loaded);
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @NonNull
    public abstract MediationType getType();

    public abstract int getName();

    @NonNull
    public String getHumanReadableName() {
        return getClass().getSimpleName();
    }
}
