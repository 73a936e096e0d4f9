/*
 * Stand-in for the Lantano ads SDK: an interstitial, loaded and shown as every ad is.
 */
package com.lantano.adsmobusi2;

public final class AdsInterstitial extends Ad {
}
