/*
 * Checks Lantano2Mediation under Robolectric for the interstitial and video asset types, and for
 * configs whose type is unsupported or missing. The shared helper loads, shows, clicks and
 * dismisses one ad, and it expects the same event list for both types, including the type
 * INTERSTITIAL when the asset is a video.
 */
package com.lantano.mediationlayer.mediation.lantano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.lantano.mediationlayer.Recorder;
import com.lantano.mediationlayer.adapters.models.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Lantano2MediationTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Recorder recorder = new Recorder();
    private final Lantano2Mediation adapter = new Lantano2Mediation();

    private void showClickAndClose(String assetType) {
        adapter.setUp(new Config().put("id", "placement-7").put("assetType", assetType));
        adapter.init(activity, recorder);
        assertTrue(adapter.show(activity, "level-end"));
        shadowOf(Looper.getMainLooper()).idle();

        final Dialog dialog = ShadowDialog.getLatestDialog();
        // The ad view is found by android.R.id.text1 in the latest dialog, and dismiss acts as the
        // user closing the ad.
        dialog.findViewById(android.R.id.text1).performClick();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("load true", "show INTERSTITIAL Lantano2Mediation level-end", "click level-end",
                "load true"), recorder.events);
        assertTrue(adapter.isLoaded());
    }

    @Test
    public void interstitialShowsClicksAndReloadsOnClose() {
        showClickAndClose("interstitial");
        // The helper leaves four events, so the load report from retry lands at index 4.
        adapter.retry(activity, recorder);
        assertEquals("load true", recorder.events.get(4));
    }

    @Test
    public void videoShowsClicksAndReloadsOnClose() {
        showClickAndClose("video");
    }

    @Test
    public void unsupportedOrMissingTypeFailsToLoad() {
        // Both setups should fail: a banner asset type and a missing asset type each give load
        // false, and show then returns false.
        adapter.setUp(new Config().put("id", "placement-7").put("assetType", "banner"));
        adapter.init(activity, recorder);
        adapter.setUp(new Config().put("id", "placement-7"));
        adapter.retry(activity, recorder);
        assertEquals(asList("load false", "load false"), recorder.events);
        assertFalse(adapter.show(activity, "level-end"));
    }
}
