/*
 * Stand-in for the Lantano ads SDK: a video, loaded and shown as every ad is.
 */
package com.lantano.adsmobusi2;

public final class AdsVideo extends Ad {
}
