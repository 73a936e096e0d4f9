/*
 * Stand-in for the Kiip SDK's reward view: a plain dialog naming the moment, whose button claims
 * the reward.
 */
package me.kiip.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class Poptart {

    private final Kiip kiip;
    private final String momentId;
    private DialogInterface.OnShowListener onShowListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private AlertDialog dialog;

    Poptart(Kiip kiip, String momentId) {
        this.kiip = kiip;
        this.momentId = momentId;
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public void show(Activity activity) {
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage("Reward: " + this.momentId)
                .setPositiveButton("Claim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Poptart.this.kiip.claim(Poptart.this.momentId);
                    }
                })
                .create();
        this.dialog.setOnShowListener(this.onShowListener);
        this.dialog.setOnDismissListener(this.onDismissListener);
        this.dialog.show();
    }
}
