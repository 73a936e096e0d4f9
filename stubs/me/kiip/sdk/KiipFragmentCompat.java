/*
 * Stand-in for the Kiip SDK's fragment helper: it only keeps the queue it is given.
 */
package me.kiip.sdk;

import java.util.Queue;

public final class KiipFragmentCompat {

    private static Queue<Poptart> defaultQueue;

    private KiipFragmentCompat() {
    }

    public static void setDefaultQueue(Queue<Poptart> queue) {
        defaultQueue = queue;
    }
}
