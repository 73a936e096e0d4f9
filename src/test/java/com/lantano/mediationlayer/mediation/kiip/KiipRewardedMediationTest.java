/*
 * Runs KiipRewardedMediation under Robolectric through a full rewarded cycle, then through a
 * config that has no moment id. Each test gets a fresh Activity, Recorder and adapter, and the
 * Recorder takes over the shared delegate when it is built.
 */
package com.lantano.mediationlayer.mediation.kiip;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.lantano.mediationlayer.Recorder;
import com.lantano.mediationlayer.adapters.models.Config;

import me.kiip.sdk.Kiip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KiipRewardedMediationTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Recorder recorder = new Recorder();
    private final KiipRewardedMediation adapter = new KiipRewardedMediation();

    @Test
    public void loadsShowsRewardsClosesAndRetries() {
        adapter.setUp(new Config().put("key", "app-key").put("secret", "app-secret").put("moment_id", "level-up"));
        adapter.init(activity, recorder);
        assertFalse(Kiip.getInstance().isTestMode());
        assertTrue(adapter.show(activity, "shop"));
        // Runs the work queued on the main looper, so anything the show call posted has run before
        // the checks that follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.isLoaded());

        // Pressing the positive button of the latest alert dialog is expected to produce the
        // reward, then the close, then a new successful load, in that order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("load true", "show REWARDED_VIDEO KiipRewardedMediation shop", "reward shop",
                "close shop", "load true"), recorder.events);
        // The reward should carry the config's moment_id under momentId and a quantity of 1.
        assertEquals("level-up", recorder.reward.get("momentId"));
        assertEquals(1, recorder.reward.get("quantity"));
        assertNotNull(recorder.reward.get("transactionId"));
        assertNotNull(recorder.reward.get("signature"));

        // Five events exist at this point, so index 5 is the first entry retry adds.
        adapter.retry(activity, recorder);
        assertEquals("load true", recorder.events.get(5));
        assertTrue(adapter.isLoaded());
        assertEquals("2.3.1", new Version().getVersion(activity));
    }

    @Test
    public void missingMomentIdLoadsNothing() {
        // With no moment_id, the adapter should report a single failed load and refuse to show.
        adapter.setUp(new Config().put("key", "app-key").put("secret", "app-secret"));
        adapter.init(activity, recorder);
        assertEquals(asList("load false"), recorder.events);
        assertFalse(adapter.show(activity, "shop"));
    }
}
