/*
 * Posts a notification for each incoming chat message under one fixed id, so each notification
 * replaces the last. onNewMsg counts messages and distinct senders and asks the optional info
 * provider for the title, texts, icon and intent. It fills what is missing from the app's label,
 * icon and launcher intent, and takes sound and vibration from EaseUI's settings provider.
 */
package cn.syveza.common.utils.easeui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows a new IM message as a notification. The info provider gives its title, texts, icon and the
 * intent it opens; the app's name, launcher intent and icon stand in for what it leaves out. Each
 * notification replaces the previous one.
 */
public class EaseNotifier {

    private static final String CHANNEL_ID = "hx_message";

    /**
     * Serves as both the notification id and the PendingIntent request code; reusing it is what
     * replaces the notification already shown.
     */
    private static final int NOTIFY_ID = 341;

    private final Context appContext;

    private final NotificationManager notificationManager;

    private EaseNotificationInfoProvider notificationInfoProvider;

    /**
     * Senders and messages notified since the process started, for getLatestText.
     */
    private final Set<String> fromUsers = new HashSet<>();

    /**
     * Goes up by one on each onNewMsg and is never reset here.
     */
    private int notificationNum = 0;

    /**
     * What a notification shows for a message. A null text, a null intent or icon 0 falls back to
     * the app's own.
     */
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    EaseNotifier(Context appContext) {
        this.appContext = appContext;
        this.notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.notificationInfoProvider = provider;
    }

    synchronized void onNewMsg(EMMessage message) {
        notificationNum++;
        if (message.getFrom() != null) {
            // The set keeps each sender once, so three messages from two senders pass 2 senders
            // and 3 messages to getLatestText.
            fromUsers.add(message.getFrom());
        }
        String appName = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        String title = appName;
        String ticker = null;
        String text = null;
        int smallIcon = 0;
        Intent intent = null;
        if (notificationInfoProvider != null) {
            String providedTitle = notificationInfoProvider.getTitle(message);
            if (providedTitle != null) {
                title = providedTitle;
            }
            // The ticker and content text are used exactly as the provider returns them, null
            // included; only the title falls back to the app name.
            ticker = notificationInfoProvider.getDisplayedText(message);
            text = notificationInfoProvider.getLatestText(message, fromUsers.size(), notificationNum);
            smallIcon = notificationInfoProvider.getSmallIcon(message);
            intent = notificationInfoProvider.getLaunchIntent(message);
        }
        // The application's icon is tried first, then the platform chat icon when the app declares
        // none.
        if (smallIcon == 0) {
            smallIcon = appContext.getApplicationInfo().icon;
        }
        if (smallIcon == 0) {
            smallIcon = android.R.drawable.stat_notify_chat;
        }
        // An intent naming no screen opens the app's launcher screen with its extras.
        Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        // With no launcher activity, launchIntent is null. A provider intent is then kept
        // unchanged, and with no provider intent no content intent is set.
        if (intent == null) {
            intent = launchIntent;
        } else if (intent.getComponent() == null && intent.getAction() == null && launchIntent != null) {
            intent.setComponent(launchIntent.getComponent());
        }

        // Creating a channel whose id already exists does not add a second channel, so running
        // this on every message leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(ticker)
                .setContentText(text);
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        int defaults = 0;
        // With no settings provider, both sound and vibration are on. A provider that allows sound
        // but not vibration gives DEFAULT_SOUND alone.
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (settings == null || settings.isMsgVibrateAllowed(message)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        if (intent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists only from API 23, hence the version check.
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            // With the same request code, FLAG_UPDATE_CURRENT replaces the extras of the pending
            // intent from the previous message.
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, flags));
        }
        notificationManager.notify(NOTIFY_ID, builder.build());
    }
}
