/*
 * Supplies the helpers for an analytics SDK: upload endpoint paths, string persistence in
 * SharedPreferences, and enrichment of an event JSON object before sending. attachFields runs
 * three steps in order: constant library fields, then the configured keys and the app version
 * name, then a timestamp and the rename of anonymous_id to uuid. Store binds a context to one
 * preferences file name and forwards to the static load and save methods.
 */
package com.telvelix.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Tool {

    /**
     * Each constant holds only a relative path, so a base host has to be prepended before a
     * request is made.
     */
    public enum API {
        EVENT("/prod-api/trackingupload/app/event"),
        EVENT_BATCH("/prod-api/trackingupload/app/eventBatch"),
        LOGIN("/prod-api/trackingupload/app/user"),
        SHARE("/prod-api/trackingupload/app/share");

        private String path;

        API(String s) {
            this.path = s;
        }

        public String path() {
            return this.path;
        }
    }

    public static class Store {
        private Context context;
        private String prefName;

        public Store(Context context, String name) {
            this.context = context;
            this.prefName = name;

        }

        /**
         * Returns null when the key has never been saved.
         */
        public String loadPersistent(String key) {
            return Tool.loadPersistent(context, this.prefName, key);
        }

        public void savePersistent(String key, String value) {
            Tool.savePersistent(context, this.prefName, key, value);
        }
    }

    public static class MyContext {
        public XJConfigOptions config;
        public Context android;

        public MyContext(XJConfigOptions config, Context c) {
            this.config = config;
            this.android = c;
        }
    }


    public static void savePersistent(Context context, String prefName, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // loadPersistent call right after sees the new value.
        editor.apply();
    }

    public static String loadPersistent(Context context, String prefName, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }


    public static void attachStaticFields(JSONObject dt) throws JSONException {
        dt.put("lib", "android");
        dt.put("libVersion", "1.0");
        dt.put("scene", "");
        dt.put("pushid", "");
    }

    public static void attachContext(JSONObject dt, MyContext ctx) throws JSONException, PackageManager.NameNotFoundException {
        XJConfigOptions config = ctx.config;
        Context android = ctx.android;
        dt.put("appKey", config.mAppKey);
        dt.put("platformKey", config.mPlatformKey);
        dt.put("quoteId", config.mQuoteId);

        // Flags of 0 request no extra package details; NameNotFoundException propagates to the
        // caller.
        PackageInfo packageInfo = android.getPackageManager().getPackageInfo(android.getPackageName(), 0);
        dt.put("appVersion", packageInfo.versionName);
    }

    public static void attachDeriveFields(JSONObject dt) throws JSONException {
        long reportTime = System.currentTimeMillis();
        dt.put("reportTime", reportTime);
        // Example: an input of {"anonymous_id":"a1"} leaves as {"uuid":"a1","reportTime":<now>},
        // and the anonymous_id key is gone.
        if (dt.has("anonymous_id")) {
            dt.put("uuid", dt.getString("anonymous_id"));
            dt.remove("anonymous_id");
        }
    }

    /**
     * Every step uses put, so any caller-supplied key with the same name is overwritten; if a
     * later step throws, the fields from earlier steps remain in data.
     */
    public static void attachFields(JSONObject data, MyContext ctx) throws JSONException, PackageManager.NameNotFoundException {
        attachStaticFields(data);
        attachContext(data, ctx);
        attachDeriveFields(data);
    }

}
