/*
 * Collects analytics events and posts them as JSON to the configured server. The process-wide
 * instance starts without a context, so every call is ignored until startWithConfigOptions
 * replaces it with a started one. Custom and click events are stamped by fill and queued until
 * flush, or until the queue reaches mFlushBulkSize; share and user records are stamped and sent at
 * once. Posts run one at a time on a single worker thread, and the instance lock guards both the
 * queue and the location object.
 */
package com.telvelix.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 埋点 SDK 入口。startWithConfigOptions 之前的调用不记录。
 * 自定义事件与点击事件先缓存，flush 或缓存满 mFlushBulkSize 条时上报（单条走 event，多条走 eventBatch）；
 * 用户与分享信息即时上报。上报在后台线程顺序执行，失败的事件留待下次 flush。
 */
public class TelveLixAPI {
    private static final String TAG = "TelveLixAPI";
    private static final String PREF_NAME = "telvelix_analytics";
    private static final String KEY_ANONYMOUS_ID = "anonymous_id";
    private static final String KEY_LOGIN_ID = "login_id";

    /**
     * With null context and store this instance reports started() as false.
     */
    private static TelveLixAPI sInstance = new TelveLixAPI(null, null);

    private final Tool.MyContext mContext;
    private final Tool.Store mStore;
    private final List<JSONObject> mQueue = new ArrayList<>();
    /**
     * A single thread runs uploads in submission order.
     */
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    /**
     * Location fields from the setters are copied into every payload by fill.
     */
    private final JSONObject mLocation = new JSONObject();

    private TelveLixAPI(Context context, XJConfigOptions config) {
        // Both helpers get the application context rather than the passed one.
        mContext = context == null ? null : new Tool.MyContext(config, context.getApplicationContext());
        mStore = context == null ? null : new Tool.Store(context.getApplicationContext(), PREF_NAME);
    }

    /**
     * 启动 SDK；再次调用时按新配置重新启动
     */
    public static synchronized void startWithConfigOptions(Context context, XJConfigOptions config) {
        TelveLixAPI old = sInstance;
        // The old instance's queued events go to its worker before it is replaced; shutdown lets
        // uploads already submitted finish but accepts no new ones.
        old.flush();
        old.mWorker.shutdown();
        // sharedInstance returns this new instance from here on.
        sInstance = new TelveLixAPI(context, config);
    }

    public static synchronized TelveLixAPI sharedInstance() {
        return sInstance;
    }

    private boolean started() {
        return mContext != null;
    }

    /**
     * 事件中的用户标识：登录后为用户 id，否则为本机生成的匿名 id
     */
    private String distinctId() {
        String loginId = mStore.loadPersistent(KEY_LOGIN_ID);
        // A non-empty login id takes precedence over the anonymous id.
        if (loginId != null && !loginId.isEmpty()) return loginId;
        String anonymousId = mStore.loadPersistent(KEY_ANONYMOUS_ID);
        if (anonymousId == null) {
            // Generated on first use and saved under KEY_ANONYMOUS_ID, so later calls read it back
            // instead of generating a new one.
            anonymousId = UUID.randomUUID().toString();
            mStore.savePersistent(KEY_ANONYMOUS_ID, anonymousId);
        }
        return anonymousId;
    }

    public void login(String loginId) {
        // Ignored before start; a null or empty id makes distinctId fall back to the anonymous id.
        if (started()) mStore.savePersistent(KEY_LOGIN_ID, loginId);
    }

    public void setGPSLocation(double latitude, double longitude) {
        // Location lives on the current instance, so values set before startWithConfigOptions do
        // not carry over to the new one.
        putLocation("latitude", latitude);
        putLocation("longitude", longitude);
    }

    public void setProvince(String province) {
        putLocation("province", province);
    }

    public void setCity(String city) {
        putLocation("city", city);
    }

    public void setDistrict(String district) {
        putLocation("district", district);
    }

    private synchronized void putLocation(String key, Object value) {
        try {
            // JSONObject.put throws for non-finite doubles such as NaN; the value is then logged
            // and skipped.
            mLocation.put(key, value);
        } catch (JSONException e) {
            Log.e(TAG, "location: " + e.getMessage());
        }
    }

    /**
     * 分享上报
     */
    public void apiBuryWxshare(String shareUuid, String fromSharePageUrl, String fromSharePageName, String from, String url) {
        JSONObject data = new JSONObject();
        try {
            // A null value leaves its key out of the payload, since JSONObject.put removes the
            // mapping for null.
            data.put("shareUuid", shareUuid);
            data.put("fromSharePageUrl", fromSharePageUrl);
            data.put("fromSharePageName", fromSharePageName);
            data.put("from", from);
            data.put("url", url);
        } catch (JSONException e) {
            return;
        }
        send(Tool.API.SHARE, data);
    }

    /**
     * 用户信息上报
     */
    public void apiBuryWxuser(String uuid, String fromSharePageUrl, String fromSharePageName, String url, String systemid,
                              String unionid, String openid, String nick, String avatar, String phone, String email, String sex) {
        JSONObject data = new JSONObject();
        try {
            data.put("userUuid", uuid);
            data.put("fromSharePageUrl", fromSharePageUrl);
            data.put("fromSharePageName", fromSharePageName);
            data.put("url", url);
            data.put("systemid", systemid);
            data.put("unionid", unionid);
            data.put("openid", openid);
            data.put("nick", nick);
            data.put("avatar", avatar);
            data.put("phone", phone);
            data.put("email", email);
            data.put("sex", sex);
        } catch (JSONException e) {
            return;
        }
        // User records are sent to the LOGIN endpoint.
        send(Tool.API.LOGIN, data);
    }

    /**
     * 自定义事件，进入缓存
     */
    public void apiBuryWxevent(String eventId, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventId);
            // Null properties become an empty object, so every event carries a properties key.
            event.put("properties", properties == null ? new JSONObject() : properties);
        } catch (JSONException e) {
            return;
        }
        track(event);
    }

    /**
     * 控件点击事件，进入缓存
     */
    public void trackViewAppClick(View view) {
        JSONObject properties = new JSONObject();
        try {
            // elementType is the view's full class name.
            properties.put("elementType", view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                // Gives the resource entry name, e.g. R.id.submit yields submit; an id without a
                // resource entry throws, which skips the remaining properties.
                properties.put("elementId", view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextView) {
                properties.put("elementContent", ((TextView) view).getText().toString());
            }
            // The class of the view's context stands for the screen.
            properties.put("screenName", view.getContext().getClass().getName());
        } catch (Exception e) {
            Log.e(TAG, "click: " + e.getMessage());
        }
        // Recorded even after a failure above, with whatever properties were filled.
        apiBuryWxevent("$AppClick", properties);
    }

    private void track(JSONObject event) {
        if (!started()) return;
        boolean full;
        synchronized (this) {
            // fill runs under the same lock before queuing, so events are stamped when tracked
            // rather than when sent; a fill failure drops the event.
            if (!fill(event)) return;
            mQueue.add(event);
            full = mQueue.size() >= mContext.config.mFlushBulkSize;
        }
        // flush runs outside the block and takes the lock itself. Example: with the default of 20,
        // the twentieth queued event triggers one batch of 20.
        if (full) flush();
    }

    /**
     * 上报缓存中的全部事件
     */
    public void flush() {
        if (!started()) return;
        final List<JSONObject> events;
        synchronized (this) {
            if (mQueue.isEmpty()) return;
            events = new ArrayList<>(mQueue);
            // The queue is copied and cleared under the lock, so events tracked during the upload
            // go into a new batch.
            mQueue.clear();
        }
        mWorker.execute(() -> {
            // One event is posted as an object to EVENT; two or more go as a JSON array to
            // EVENT_BATCH.
            boolean ok = events.size() == 1
                    ? post(Tool.API.EVENT, events.get(0).toString())
                    : post(Tool.API.EVENT_BATCH, new JSONArray(events).toString());
            if (!ok) {
                synchronized (TelveLixAPI.this) {
                    // Failed events go back to the front, ahead of newer ones, and are retried by
                    // the next flush.
                    mQueue.addAll(0, events);
                }
            }
        });
    }

    private void send(Tool.API api, final JSONObject data) {
        if (!started() || !fill(data)) return;
        // Direct sends are not retried; a failed post is only logged.
        mWorker.execute(() -> post(api, data.toString()));
    }

    /**
     * 附加用户、位置与公共字段
     */
    private synchronized boolean fill(JSONObject data) {
        try {
            // The key is anonymous_id even when distinctId returns the login id; with the lock
            // held, the anonymous id is created and saved once.
            data.put(KEY_ANONYMOUS_ID, distinctId());
            JSONArray names = mLocation.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                // Location keys are copied at the top level, overwriting any same-named field
                // already in data.
                data.put(names.getString(i), mLocation.get(names.getString(i)));
            }
            Tool.attachFields(data, mContext);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "fields: " + e.getMessage());
            // false makes track and send drop the payload.
            return false;
        }
    }

    private boolean post(Tool.API api, String body) {
        HttpURLConnection connection = null;
        try {
            String root = mContext.config.mServerUrl;
            // Trims one trailing slash before api.path() is appended.
            if (root.endsWith("/")) root = root.substring(0, root.length() - 1);
            connection = (HttpURLConnection) new URL(root + api.path()).openConnection();
            connection.setRequestMethod("POST");
            // 15-second limits apply both to connecting and to reading the response.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Only a 2xx status counts as success; any other status or exception returns false.
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Log.e(TAG, "upload " + api.path() + ": " + e.getMessage());
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
