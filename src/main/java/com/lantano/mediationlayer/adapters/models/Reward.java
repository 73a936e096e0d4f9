/*
 * Copies the given map when built, so later changes to the caller's map do not reach the reward;
 * get returns null for a key that is absent.
 */
package com.lantano.mediationlayer.adapters.models;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * What a rewarded ad grants, by key.
 */
public final class Reward {

    private final Map<String, Object> values;

    public Reward(@NonNull Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public Object get(@NonNull String key) {
        return this.values.get(key);
    }
}
