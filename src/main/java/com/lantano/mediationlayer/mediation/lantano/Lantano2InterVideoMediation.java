/*
 * Drives one Lantano2 ad object, either an interstitial or a video, behind the interstitial
 * mediation contract; subclasses supply only the network number through getLantanoNetwork. init
 * reads the ad id and backend asset type from the config set up earlier, maps the asset type to an
 * ad type, creates the matching ad object with a listener, and starts loading it. The listener
 * forwards load, show and click events to the mediation listener, the delegates and analytics, and
 * it reloads after a close. isLoaded and show then act on whichever of the two objects exists and
 * is ready.
 */
package com.lantano.mediationlayer.mediation.lantano;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lantano.adsmobusi2.AdConfig;
import com.lantano.adsmobusi2.AdType;
import com.lantano.adsmobusi2.AdsInterstitial;
import com.lantano.adsmobusi2.AdsListener;
import com.lantano.adsmobusi2.AdsVideo;
import com.lantano.mediationlayer.MediationType;
import com.lantano.mediationlayer.adapters.base.MediationAdapter;
import com.lantano.mediationlayer.adapters.interfaces.GeneralInterface;
import com.lantano.mediationlayer.analytics.Analytics;
import com.lantano.mediationlayer.analytics.AnalyticsEvent;
import com.lantano.mediationlayer.delegates.base.DelegateManager;
import com.lantano.mediationlayer.mediation.InterstitialMediation;
import com.lantano.mediationlayer.network.Request;
import com.lantano.mediationlayer.utils.logger.Logger;

abstract class Lantano2InterVideoMediation extends InterstitialMediation implements GeneralInterface {

    /**
     * A given init call creates at most one of these two; the other keeps whatever value it had
     * before.
     */
    private AdsInterstitial adsInterstitial;
    private AdsVideo adsVideo;

    @Override
    public void init(@NonNull Activity activity, @NonNull MediationAdapter.MediationAdapterListener listener) {
        setMediationListener(listener);

        final String id             = String.valueOf(getConfig().get("id"));
        final String assetType      = String.valueOf(getConfig().get("assetType"));
        // The mapping has two steps: the backend text becomes a MediationType, and that becomes an
        // AdType. Only INTERSTITIAL and VIDEO lead to an ad object below.
        final AdType adType         = convertMediationTypeToAdType(Request.convertBackendTypeToMeditationType(assetType));
        final AdConfig adConfig             = new AdConfig(id, getLantanoNetwork(), adType);

        if(adType == AdType.INTERSTITIAL) {
            this.adsInterstitial = new AdsInterstitial();
            this.adsInterstitial.setListener(new AdsListener() {
                @Override
                public void onLoad(@NonNull String id, @NonNull AdType adType, boolean loaded) {
                    if(loaded) {
                        notifyMediationLoad(true);
                        Logger.INSTANCE.d("Load:", getType(), getHumanReadableName(), true);
                        Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.REQUEST_SUCCESSFUL);
                    } else {
                        notifyMediationLoad(false);
                        Logger.INSTANCE.d("Load:", getType(), getHumanReadableName(), false);
                        Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.REQUEST_FAILED);
                    }
                }

                @Override
                public void onShow(@NonNull String id, @NonNull AdType adType) {
                    DelegateManager.INSTANCE.notifyOnShow(getType(), getHumanReadableName(), getExtra());
                    Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.SHOW);
                }

                @Override
                public void onClick(@NonNull String id, @NonNull AdType adType) {
                    DelegateManager.INSTANCE.notifyOnClick(getType(), getHumanReadableName(), getExtra());
                    Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.CLICK);
                }

                @Override
                public void onClose(@NonNull String id, @NonNull AdType adType) {
                    // Reloads the same object without a new AdConfig, so the next interstitial is
                    // requested as soon as this one closes.
                    Lantano2InterVideoMediation.this.adsInterstitial.load();
                }
            });
            this.adsInterstitial.load(adConfig);
        } else if(adType == AdType.VIDEO) {
            this.adsVideo = new AdsVideo();
            this.adsVideo.setListener(new AdsListener() {
                @Override
                public void onLoad(@NonNull String id, @NonNull AdType adType, boolean loaded) {
                    if(loaded) {
                        notifyMediationLoad(true);
                        Logger.INSTANCE.d("Load:", getType(), getHumanReadableName(), true);
                        Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.REQUEST_SUCCESSFUL);
                    } else {
                        notifyMediationLoad(false);
                        Logger.INSTANCE.d("Load:", getType(), getHumanReadableName(), false);
                        Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.REQUEST_FAILED);
                    }
                }

                @Override
                public void onShow(@NonNull String id, @NonNull AdType adType) {
                    DelegateManager.INSTANCE.notifyOnShow(getType(), getHumanReadableName(), getExtra());
                    Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.SHOW);
                }

                @Override
                public void onClick(@NonNull String id, @NonNull AdType adType) {
                    DelegateManager.INSTANCE.notifyOnClick(getType(), getHumanReadableName(), getExtra());
                    Analytics.INSTANCE.send(getType(), getName(), AnalyticsEvent.CLICK);
                }

                @Override
                public void onClose(@NonNull String id, @NonNull AdType adType) {
                    Lantano2InterVideoMediation.this.adsVideo.load();
                }
            });
            this.adsVideo.load(adConfig);
        } else {
            // Any other ad type, including REWARDED and BANNER, reports a failed load at once and
            // leaves both ad fields untouched.
            notifyMediationLoad(false);
            Logger.INSTANCE.d("Load:", MediationType.VIDEO, getHumanReadableName(), false);
        }
    }

    /**
     * Maps a mediation type to the Lantano2 ad type. For example, REWARDED_VIDEO becomes REWARDED,
     * which init then rejects as unsupported, and any value without a case becomes AUTO.
     */
    @NonNull
    private AdType convertMediationTypeToAdType(@NonNull MediationType mediationType) {
        final AdType adType;

        switch (mediationType) {
            case BANNER:
                adType = AdType.BANNER;
                break;
            case INTERSTITIAL:
                adType = AdType.INTERSTITIAL;
                break;
            case VIDEO:
                adType = AdType.VIDEO;
                break;
            case REWARDED_VIDEO:
                adType = AdType.REWARDED;
                break;
            default:
                adType = AdType.AUTO;
                break;
        }

        return adType;
    }

    @Override
    public void retry(@NonNull Activity activity, @NonNull MediationAdapter.MediationAdapterListener listener) {
        // Runs init again from scratch, building a fresh ad object and listener for the current
        // config rather than reloading the old one.
        init(activity, listener);
    }

    @Override
    public boolean isLoaded() {
        // && binds tighter than ||, so this is true when either existing ad object reports that it
        // is loaded.
        return this.adsInterstitial != null && this.adsInterstitial.isLoaded()
                || this.adsVideo != null && this.adsVideo.isLoaded();
    }

    @Override
    public boolean show(@NonNull Activity activity, @NonNull String extra) {
        boolean shown = false;
        // The extra is stored before the loaded check, so later show and click callbacks report
        // the extra of the latest call.
        setExtra(extra);

        if(isLoaded()) {
            shown = true;
            // The interstitial wins when both are ready. The else branch is reached only when the
            // video is the loaded one, so adsVideo is non-null there.
            if(this.adsInterstitial != null && this.adsInterstitial.isLoaded()) {
                this.adsInterstitial.show(activity);
            } else {
                this.adsVideo.show(activity);
            }
        }

        return shown;
    }

    /**
     * Network number placed in each AdConfig, supplied by the concrete subclass.
     */
    protected abstract int getLantanoNetwork();

}
