/*
 * Turns each callback into one string in a single list, so a test can check the whole order with
 * one equals. Load entries carry only the flag; show entries carry type, name and extra; click,
 * close and reward entries carry only the extra. The last Reward is also kept whole.
 */
package com.lantano.mediationlayer;

import com.lantano.mediationlayer.adapters.base.MediationAdapter;
import com.lantano.mediationlayer.adapters.models.Reward;
import com.lantano.mediationlayer.delegates.base.DelegateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hears an adapter as an app would, as its load listener and the registered delegate.
 */
public final class Recorder implements MediationAdapter.MediationAdapterListener, DelegateManager.Delegate {

    public final List<String> events = new ArrayList<>();
    public Reward reward;

    /**
     * Registering here replaces any delegate left by an earlier test, because DelegateManager
     * holds one shared delegate.
     */
    public Recorder() {
        DelegateManager.INSTANCE.setDelegate(this);
    }

    @Override
    public void onMediationLoad(MediationAdapter adapter, boolean loaded) {
        this.events.add("load " + loaded);
    }

    @Override
    public void onShow(MediationType type, String name, String extra) {
        this.events.add("show " + type + " " + name + " " + extra);
    }

    @Override
    public void onClick(MediationType type, String name, String extra) {
        this.events.add("click " + extra);
    }

    @Override
    public void onClose(MediationType type, String name, String extra) {
        this.events.add("close " + extra);
    }

    @Override
    public void onReward(MediationType type, String name, String extra, Reward reward) {
        this.events.add("reward " + extra);
        this.reward = reward;
    }
}
