// Part of the push SDK stand-in (see JPushInterface), with no counterpart in the SDK: what the push
// server would send. A run or test calls these to hand a message to the app's receiver; each call
// runs the receiver callback at once, on the calling thread.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public final class PushDelivery {
    private PushDelivery() {
    }

    /** A custom message: onMessage. */
    public static void deliverCustomMessage(Context context, String message, String contentType) {
        receiver(context).onMessage(context, new CustomMessage(message, contentType));
    }

    /** A notification arriving: onNotifyMessageArrived. */
    public static void deliverNotification(Context context, String title, String content, String extras) {
        receiver(context).onNotifyMessageArrived(context, new NotificationMessage(title, content, extras));
    }

    /** The user opening a notification: onNotifyMessageOpened. */
    public static void openNotification(Context context, String title, String content, String extras) {
        receiver(context).onNotifyMessageOpened(context, new NotificationMessage(title, content, extras));
    }

    /** The user tapping a notification button: onMultiActionClicked with the button's extra. */
    public static void clickNotificationAction(Context context, String actionExtra) {
        Intent intent = new Intent().putExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", actionExtra);
        receiver(context).onMultiActionClicked(context, intent);
    }

    /** The alias last set and not deleted, or null. */
    public static String alias(Context context) {
        return JPushInterface.prefs(context).getString("alias", null);
    }

    private static JPushMessageReceiver receiver(Context context) {
        JPushMessageReceiver receiver = JPushInterface.receiver(context);
        if (receiver == null) throw new IllegalStateException("no JPushMessageReceiver in the manifest");
        return receiver;
    }
}
