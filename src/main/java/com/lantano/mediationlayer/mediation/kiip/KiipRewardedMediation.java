/*
 * Adapts Kiip moments to the rewarded-ad mediation contract. setUp must run before init, because
 * init passes the stored key and secret to the shared Kiip setup and then requests the configured
 * moment. The request callback stores the returned Poptart and reports the load result. show
 * attaches dialog listeners and displays the Poptart, and the content listener turns a granted
 * reward into a Reward map for the delegates. Dismissing the dialog reports the close and requests
 * the next moment.
 */
package com.lantano.mediationlayer.mediation.kiip;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.lantano.mediationlayer.adapters.base.MediationAdapter;
import com.lantano.mediationlayer.adapters.interfaces.GeneralInterface;
import com.lantano.mediationlayer.adapters.models.Config;
import com.lantano.mediationlayer.adapters.models.Reward;
import com.lantano.mediationlayer.analytics.Analytics;
import com.lantano.mediationlayer.analytics.AnalyticsEvent;
import com.lantano.mediationlayer.delegates.base.DelegateManager;
import com.lantano.mediationlayer.mediation.RewardedMediation;
import com.lantano.mediationlayer.utils.logger.Logger;

import java.util.HashMap;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.Poptart;

public final class KiipRewardedMediation extends RewardedMediation implements GeneralInterface {

    private String key;
    private String secret;
    private String momentId;
    /**
     * Last Poptart delivered by the request callback; it is null before the first request finishes
     * and after a failed one.
     */
    private Poptart reward;

    private final Kiip.Callback callback = new Kiip.Callback() {
        @Override
        public void onFailed(Kiip manager, Exception exception) {
            // Clearing the old Poptart keeps isLoaded false after a failed reload, so a stale
            // reward cannot be shown.
            reward = null;
            notifyMediationLoad(false);
            Logger.INSTANCE.d("Load:", getType(), getHumanReadableName(), false);
            Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.REQUEST_FAILED);
        }

        @Override
        public void onFinished(Kiip manager, Poptart reward) {
            KiipRewardedMediation.this.reward = reward;
            notifyMediationLoad(true);
            Logger.INSTANCE.d("Load:", getType(), getHumanReadableName(), true);
            Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.REQUEST_SUCCESSFUL);
        }
    };

    private final Kiip.OnContentListener onContentListener = new Kiip.OnContentListener() {
        @Override
        public void onContent(Kiip manager, String id, int quantity, String transactionId, String signature) {
            final HashMap<String, Object> rewardMap = new HashMap<>();
            rewardMap.put("momentId", id);
            rewardMap.put("quantity", quantity);
            rewardMap.put("transactionId", transactionId);
            rewardMap.put("signature", signature);
            // The reward carries the extra from the show call that came before it, because show
            // stores the extra before displaying.
            DelegateManager.INSTANCE.notifyOnReward(getType(), getHumanReadableName(), getExtra(), new Reward(rewardMap));
        }
    };

    private final DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            DelegateManager.INSTANCE.notifyOnClose(getType(), getHumanReadableName(), getExtra());
            // Requests the next moment right after a close, so the adapter becomes loadable again
            // without a retry.
            loadRewarded();
        }
    };

    private final DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            DelegateManager.INSTANCE.notifyOnShow(getType(), getHumanReadableName(), getExtra());
            Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.SHOW);
        }
    };

    @Override
    public int getName() {
        // Numeric identifier passed to the analytics calls alongside the type.
        return 1006;
    }

    @Override
    public void setUp(@NonNull Config config) {
        super.setUp(config);
        this.key = String.valueOf(config.get(KiipMediation.KEY_KEY));
        this.secret = String.valueOf(config.get(KiipMediation.KEY_SECRET));
        this.momentId = String.valueOf(config.get(KiipMediation.KEY_MOMENT_ID));
    }

    @Override
    public void init(@NonNull Activity activity, @NonNull MediationAdapter.MediationAdapterListener listener) {
        setMediationListener(listener);
        KiipMediation.INSTANCE.init(activity, this.key, this.secret);
        loadRewarded();
    }

    @Override
    public void retry(@NonNull Activity activity, @NonNull MediationAdapter.MediationAdapterListener listener) {
        // Clearing the shared flag makes init call Kiip.init again instead of skipping the SDK
        // setup.
        KiipMediation.INSTANCE.reset();
        init(activity, listener);
    }

    private void loadRewarded() {
        Kiip.getInstance().saveMoment(this.momentId, this.callback);
    }

    @Override
    public boolean isLoaded() {
        // A Poptart that is still on screen does not count as loaded, so a second show during
        // display returns false.
        return this.reward != null && !this.reward.isShowing();
    }

    @Override
    public boolean show(@NonNull Activity activity, @NonNull String extra) {
        boolean shown = false;
        setExtra(extra);
        // Set on the shared Kiip instance on every show, even when nothing is loaded, so that
        // rewards are routed to this adapter's listener.
        Kiip.getInstance().setOnContentListener(this.onContentListener);

        if(isLoaded()) {
            shown = true;
            this.reward.setOnDismissListener(this.onDismissListener);
            this.reward.setOnShowListener(this.onShowListener);
            this.reward.show(activity);
        }

        return shown;
    }

}
