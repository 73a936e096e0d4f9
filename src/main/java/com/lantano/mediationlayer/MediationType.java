package com.lantano.mediationlayer;

public enum MediationType {
    BANNER,
    INTERSTITIAL,
    VIDEO,
    REWARDED_VIDEO,
    /**
     * A backend type that names none of the others.
     */
    UNKNOWN
}
