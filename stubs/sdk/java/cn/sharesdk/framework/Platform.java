// Stand-in for the share SDK's platform (a sign-in and share service; no client app is called).
// The outcome of each request comes from the system property sitech.wechat.result: "complete"
// (default), "cancel" (the user backs out) or "absent" (no WeChat client: onError with
// WechatClientNotExistException). showUser authorizes the local identity sitech.wechat.openid
// (default wx-openid-0001) with token sitech.wechat.token (default wx-token-<openid>), nickname
// sitech.wechat.nickname (微信用户) and avatar URL sitech.wechat.avatar (empty). share records the
// params in ShareSDK.sharedItems(). Results reach the listener on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;
    private boolean ssoDisabled;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
        db.token = null;
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    public void showUser(String account) {
        String openId = System.getProperty("sitech.wechat.openid", "wx-openid-0001");
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", openId);
        user.put("nickname", System.getProperty("sitech.wechat.nickname", "微信用户"));
        user.put("headimgurl", System.getProperty("sitech.wechat.avatar", ""));
        respond(ACTION_USER_INFOR, user, () -> {
            db.userId = openId;
            db.token = System.getProperty("sitech.wechat.token", "wx-token-" + openId);
        });
    }

    public void share(ShareParams params) {
        respond(ACTION_SHARE, new HashMap<>(), () -> ShareSDK.record(getName(), params));
    }

    private void respond(int action, HashMap<String, Object> result, Runnable onSuccess) {
        String outcome = System.getProperty("sitech.wechat.result", "complete");
        handler.post(() -> {
            PlatformActionListener l = platformActionListener;
            if ("absent".equals(outcome)) {
                if (l != null) l.onError(this, action, new WechatClientNotExistException());
            } else if ("cancel".equals(outcome)) {
                if (l != null) l.onCancel(this, action);
            } else {
                onSuccess.run();
                if (l != null) l.onComplete(this, action, result);
            }
        });
    }

    /** What to share: a web page (title, text, image URL, link) or an image. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private Bitmap imageData;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
