// Part of the push SDK stand-in (see JPushInterface), with no counterpart in the SDK: what the push
// server would send. A run or test calls these to hand a message to the app's receiver; each call
// runs the receiver callback at once, on the calling thread. A notification is also shown, as the
// SDK shows it, in the app's notification channel; tapping it reports onNotifyMessageOpened.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

public final class PushDelivery {
    private PushDelivery() {
    }

    /** A custom message: onMessage. */
    public static void deliverCustomMessage(Context context, String message, String contentType) {
        receiver(context).onMessage(context, new CustomMessage(message, contentType));
    }

    /** A notification arriving: onNotifyMessageArrived, and the notification shown. */
    public static void deliverNotification(Context context, String title, String content, String extras) {
        JPushMessageReceiver receiver = receiver(context);
        receiver.onNotifyMessageArrived(context, new NotificationMessage(title, content, extras));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channels = manager.getNotificationChannels();
        if (channels.isEmpty()) {
            channels = Collections.singletonList(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(channels.get(0));
        }
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        Intent opened = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setClass(context, receiver.getClass())
                .putExtra("title", title).putExtra("content", content).putExtra("extras", extras);
        PendingIntent tap = PendingIntent.getBroadcast(context, id, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new Notification.Builder(context, channels.get(0).getId())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(content)
                .setContentIntent(tap).setAutoCancel(true).build());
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
