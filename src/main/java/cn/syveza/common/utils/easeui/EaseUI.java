package cn.syveza.common.utils.easeui;

import android.content.Context;

import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.utils.AppUtil;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.List;

/**
 * Starts the IM client for the app (HotemGoApplicationLike.initEase) and keeps the one message
 * listener that lives as long as the process: every message the IM service delivers is handed to
 * MessageCenter, which stores the kinds it keeps and tells the screens, and while the app is in the
 * background each message the settings provider allows is shown as a notification.
 */
public class EaseUI {

    private static EaseUI instance;

    private volatile Context appContext;

    private volatile EaseSettingsProvider settingsProvider;

    private volatile EaseNotifier notifier;

    private boolean sdkInited = false;

    /**
     * Decides per message whether it is notified, with sound and with vibration. With no provider
     * set, every message is.
     */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Binds the client and the notifier to the application of the given context. The message
     * listener is registered by the first call only.
     */
    public synchronized void init(Context context, EMOptions options) {
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options);
        notifier = new EaseNotifier(appContext);
        if (sdkInited) {
            return;
        }
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                MessageCenter.getInstance(appContext).receive(messages);
                if (!AppUtil.isAppRunningForeground(appContext)) {
                    for (EMMessage message : messages) {
                        if (settingsProvider == null || settingsProvider.isMsgNotifyAllowed(message)) {
                            notifier.onNewMsg(message);
                        }
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        });
        sdkInited = true;
    }

    public void setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    /**
     * Null until init has run.
     */
    public EaseNotifier getNotifier() {
        return notifier;
    }
}
