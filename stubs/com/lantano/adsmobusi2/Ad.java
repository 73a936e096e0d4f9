/*
 * Stand-in for the Lantano ads SDK: the logic its interstitials and videos share. An ad loads when
 * its config names an id; it shows as a plain dialog whose text is the ad.
 */
package com.lantano.adsmobusi2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

abstract class Ad {

    private AdsListener listener;
    private AdConfig config;
    private boolean loaded;

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    public void load(AdConfig config) {
        this.config = config;
        load();
    }

    public void load() {
        this.loaded = !TextUtils.isEmpty(this.config.id) && !"null".equals(this.config.id);
        this.listener.onLoad(this.config.id, this.config.type, this.loaded);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show(Activity activity) {
        final String id = this.config.id;
        final AdType type = this.config.type;
        final TextView ad = new TextView(activity);
        ad.setId(android.R.id.text1);
        ad.setText(type + " ad " + id);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ad.this.listener.onClick(id, type);
            }
        });
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Ad.this.listener.onShow(id, type);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Ad.this.loaded = false;
                Ad.this.listener.onClose(id, type);
            }
        });
        dialog.show();
    }
}
