// Stand-in for the carrier one-click sign-in SDK (a sign-in service; no carrier is asked). The
// device's number is the system property sitech.auth.phone (default 13800000000; empty = no SIM).
// checkEnvAvailable answers 600024 (one-click sign-in available) or fails with 600008 (no SIM).
// getLoginToken shows the sign-in page (600001) and then, as sitech.auth.result says, "ok"
// (default): the user signs in, 600000 with token "auth-token-<number>"; "cancel": the user backs
// out, failure 700000. Results reach the listener set last, on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private String authSdkInfo;
    private boolean pageShown;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void checkEnvAvailable(int type) {
        if (phone().isEmpty()) result(false, "600008", "no SIM card", null);
        else result(true, "600024", "one-click sign-in available", null);
    }

    public void getLoginToken(Context context, int timeout) {
        if (phone().isEmpty()) {
            result(false, "600008", "no SIM card", null);
            return;
        }
        pageShown = true;
        result(true, "600001", "sign-in page shown", null);
        if ("cancel".equals(System.getProperty("sitech.auth.result"))) {
            result(false, "700000", "user cancelled", null);
        } else {
            result(true, "600000", "token obtained", "auth-token-" + phone());
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        pageShown = false;
    }

    private static String phone() {
        return System.getProperty("sitech.auth.phone", "13800000000");
    }

    private void result(boolean success, String code, String msg, String token) {
        String json;
        try {
            json = new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> {
            TokenResultListener l = listener;
            if (l == null) return;
            if (success) l.onTokenSuccess(json);
            else l.onTokenFailed(json);
        });
    }
}
