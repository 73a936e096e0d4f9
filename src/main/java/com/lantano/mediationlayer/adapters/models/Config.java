package com.lantano.mediationlayer.adapters.models;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * An adapter's settings by key, filled by the caller before setUp.
 */
public final class Config {

    private final Map<String, Object> values = new HashMap<>();

    @NonNull
    public Config put(@NonNull String key, Object value) {
        this.values.put(key, value);
        return this;
    }

    public Object get(@NonNull String key) {
        return this.values.get(key);
    }
}
