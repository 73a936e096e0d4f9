/*
 * Holds the app's custom permission name as a string constant that other code can reference.
 */
package com.garmedex.robberraceescape;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String C2D_MESSAGE="com.garmedex.robberraceescape.permission.C2D_MESSAGE";
    }
}
