/*
 * Returns a fixed version string for this Kiip adapter through VersionInterface; the passed
 * context is not used.
 */
package com.lantano.mediationlayer.mediation.kiip;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lantano.mediationlayer.adapters.interfaces.VersionInterface;

public final class Version implements VersionInterface {

    @NonNull
    @Override
    public String getVersion(@NonNull Context context) {
        return "2.3.1";
    }
}
