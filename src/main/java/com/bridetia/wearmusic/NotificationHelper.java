/*
 * Wraps one Notification.Builder that every instance posts under the fixed id 49, using
 * AppUtil.blurContext. Callers set title, text, channel, content activity and flags on the
 * builder. show() then builds the notification and posts it under the id, and cancel() removes it.
 * On Android 8 and later, createChannel must run before show(), because a notification without a
 * valid channel is not displayed there.
 */
package com.bridetia.wearmusic;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class NotificationHelper extends BaseHelper {
    private Notification.Builder builder;
    private Context context;
    private NotificationChannel channel;
    public NotificationManager notificationManager;
    private int notificationId = 0;

    public NotificationHelper() {
        // The id is fixed, so every helper instance posts, replaces and cancels the same
        // notification.
        notificationId = 49;
        context = AppUtil.blurContext;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon);
    }

    public final void disableAutoCancel() {
        builder.setAutoCancel(false);
    }

    public final void setContentActivity(Activity activity) {
        Intent intent = new Intent(context, activity.getClass());
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.setFlags(flags);
        // notificationId is also the request code, so with FLAG_UPDATE_CURRENT a later call for
        // the same activity class updates the existing PendingIntent. Android 12 and later refuse
        // one that does not say whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
    }

    public final void setTitle(String title) {
        builder.setContentTitle(title);
    }

    public final void createChannel(String channelId, String channelName) {
        // IMPORTANCE_MIN keeps the notification silent and low in the shade. Android keeps the
        // importance of a channel that already exists, so calling this again with the same id does
        // not change it.
        channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
        notificationManager.createNotificationChannel(channel);
        builder.setChannelId(channelId);
    }

    public final void setOngoing() {
        builder.setOngoing(true);
    }

    public final void setContentText(String text) {
        builder.setContentText(text);
    }

    public final int show() {
        Notification notification = builder.build();
        // The flags are assigned rather than or-ed, so flags already set by the builder are
        // replaced. The posted notification is always ongoing and not clearable, whatever
        // setOngoing or disableAutoCancel did.
        int flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags = flags;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);
        // Returns the fixed id, 49, which callers can pass to NotificationManager.
        return notificationId;
    }

    public final void cancel() {
        notificationManager.cancel(notificationId);
    }

}
