/*
 * Stand-in for the Kiip SDK, which no registry serves: only the members the adapter calls. A moment
 * loads when the key, the secret and the moment id are all given.
 */
package me.kiip.sdk;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Kiip {

    public interface Callback {
        void onFailed(Kiip manager, Exception exception);

        void onFinished(Kiip manager, Poptart reward);
    }

    public interface OnContentListener {
        void onContent(Kiip manager, String id, int quantity, String transactionId, String signature);
    }

    private static Kiip instance;

    private final String key;
    private final String secret;
    private boolean testMode;
    private OnContentListener onContentListener;

    private Kiip(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    public static void init(Application application, String key, String secret) {
        instance = new Kiip(key, secret);
    }

    public static Kiip getInstance() {
        return instance;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public void setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
    }

    /**
     * The callback runs before saveMoment returns, with no network request, and a value spelled
     * "null" counts as missing; the Kiip SDK asks its servers for the moment and answers later.
     */
    public void saveMoment(String momentId, Callback callback) {
        if(isMissing(this.key) || isMissing(this.secret) || isMissing(momentId)) {
            callback.onFailed(this, new IllegalArgumentException("A moment needs a key, a secret and a moment id"));
        } else {
            callback.onFinished(this, new Poptart(this, momentId));
        }
    }

    private static boolean isMissing(String value) {
        return TextUtils.isEmpty(value) || "null".equals(value);
    }

    /**
     * Grants one of the moment's rewards, signed with the secret.
     */
    void claim(String momentId) {
        final String transactionId = UUID.randomUUID().toString();
        if(this.onContentListener != null) {
            this.onContentListener.onContent(this, momentId, 1, transactionId, sign(transactionId));
        }
    }

    private String sign(String transactionId) {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(this.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(transactionId.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
