/*
 * Stand-in for the Lantano ads SDK: what an ad tells its app.
 */
package com.lantano.adsmobusi2;

public interface AdsListener {

    void onLoad(String id, AdType type, boolean loaded);

    void onShow(String id, AdType type);

    void onClick(String id, AdType type);

    void onClose(String id, AdType type);
}
