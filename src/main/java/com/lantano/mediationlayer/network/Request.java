package com.lantano.mediationlayer.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lantano.mediationlayer.MediationType;

import java.util.Locale;

public final class Request {

    private Request() {
    }

    /**
     * The backend names a type by the constant's name in lower case; anything else is UNKNOWN.
     */
    @NonNull
    public static MediationType convertBackendTypeToMeditationType(@Nullable String backendType) {
        for(MediationType type : MediationType.values()) {
            if(type != MediationType.UNKNOWN && type.name().toLowerCase(Locale.US).equals(backendType)) {
                return type;
            }
        }
        return MediationType.UNKNOWN;
    }
}
