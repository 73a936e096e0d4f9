/*
 * Stand-in for the Lantano ads SDK: the kinds of ad.
 */
package com.lantano.adsmobusi2;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    VIDEO,
    REWARDED,
    AUTO
}
