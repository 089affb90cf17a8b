// Stand-in for the push SDK's entry point, a push service: no connection is made. init() gives the
// install a registration id (random, kept in SharedPreferences "jpush_stand_in", so stable per
// install) and reports onRegister / onConnected; the alias is kept there too. Results go, on the
// main thread, to the app's JPushMessageReceiver subclass found among the manifest's receivers for
// cn.jpush.android.intent.RECEIVE_MESSAGE. Messages reach that receiver through PushDelivery.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        String id = getRegistrationID(app);
        handler.post(() -> {
            JPushMessageReceiver receiver = receiver(app);
            if (receiver == null) return;
            receiver.onRegister(app, id);
            receiver.onConnected(app, true);
        });
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        reportAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        reportAlias(context, sequence, null);
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    private static void reportAlias(Context context, int sequence, String alias) {
        Context app = context.getApplicationContext();
        handler.post(() -> {
            JPushMessageReceiver receiver = receiver(app);
            if (receiver != null) receiver.onAliasOperatorResult(app, new JPushMessage(sequence, 0, alias));
        });
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    /** A new instance of the app's receiver, as for each broadcast; null when none is declared. */
    static JPushMessageReceiver receiver(Context context) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo info : found) {
            try {
                Object r = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                if (r instanceof JPushMessageReceiver) return (JPushMessageReceiver) r;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + info.activityInfo.name, e);
            }
        }
        return null;
    }
}
