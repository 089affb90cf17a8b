// Stand-in for the share SDK's registry of platforms (see Platform). sharedItems() is the record
// of what was shared, for a run or test to read; it has no counterpart in the SDK.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final List<Shared> shared = new ArrayList<>();

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        return null;
    }

    /** Everything shared so far, oldest first. */
    public static List<Shared> sharedItems() {
        return Collections.unmodifiableList(shared);
    }

    public static void clearSharedItems() {
        shared.clear();
    }

    static void record(String platform, Platform.ShareParams params) {
        shared.add(new Shared(platform, params));
    }

    /** One completed share: the platform's name and the params given. */
    public static final class Shared {
        public final String platform;
        public final Platform.ShareParams params;

        Shared(String platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }
}
