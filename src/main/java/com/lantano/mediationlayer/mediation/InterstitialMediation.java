/*
 * Base for interstitial adapters: fixes their type to INTERSTITIAL and leaves getName to
 * subclasses.
 */
package com.lantano.mediationlayer.mediation;

import android.support.annotation.NonNull;

import com.lantano.mediationlayer.MediationType;
import com.lantano.mediationlayer.adapters.base.MediationAdapter;

public abstract class InterstitialMediation extends MediationAdapter {

    @NonNull
    @Override
    public MediationType getType() {
        return MediationType.INTERSTITIAL;
    }
}
