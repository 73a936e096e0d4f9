/*
 * Stand-in for the Lantano ads SDK: what one ad is loaded from.
 */
package com.lantano.adsmobusi2;

public final class AdConfig {

    final String id;
    final int network;
    final AdType type;

    public AdConfig(String id, int network, AdType type) {
        this.id = id;
        this.network = network;
        this.type = type;
    }
}
