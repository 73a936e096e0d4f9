package com.lantano.mediationlayer.mediation.lantano;

/**
 * The Lantano interstitial/video adapter that apps create.
 */
public final class Lantano2Mediation extends Lantano2InterVideoMediation {

    @Override
    public int getName() {
        return 1007;
    }

    @Override
    protected int getLantanoNetwork() {
        return 2;
    }
}
