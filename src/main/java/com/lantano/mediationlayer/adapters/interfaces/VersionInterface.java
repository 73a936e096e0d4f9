/*
 * Gives a version string, never null, looked up through a Context.
 */
package com.lantano.mediationlayer.adapters.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;

public interface VersionInterface {

    @NonNull
    String getVersion(@NonNull Context context);
}
