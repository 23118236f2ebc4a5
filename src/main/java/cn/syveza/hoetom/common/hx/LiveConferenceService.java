/*
 * Manages one audio-only live-stream conference for the current user and reacts to the SDK's
 * conference events. The constructor reads the app key and prepares an audio-only stream
 * parameter. It also sets up PlayerManager and registers a headset receiver, and for a teacher it
 * creates and joins a conference, then adds itself as conference listener. The create or join
 * callbacks fill mConference, mConferenceId and mCurrentRole together, and resetData clears them
 * together; isCreated, resume, pause, the speak methods and the exit path all read them. Admin and
 * Talker publish the local audio stream, Audience unpublishes it, and each stream reported as
 * added is subscribed. close exits the conference, removes the listener and unregisters the
 * receiver.
 */
package cn.syveza.hoetom.common.hx;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.live.view.ILivePlayView;
import cn.hutool.core.util.StrUtil;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMStreamParam;
import com.hyphenate.chat.EMStreamStatistics;
import com.hyphenate.media.EMCallSurfaceView;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;

import java.util.List;

public class LiveConferenceService implements EMConferenceListener {

    private static final String TAG = "ConferenceService";

    /**
     * Role reported by the SDK on create or join and updated by onRoleChanged; null while no
     * conference is held. dealExitConference destroys the conference only when this is Admin.
     */
    private EMConferenceManager.EMConferenceRole mCurrentRole;
    private EMConference mConference;
    private String mConferenceId;
    /**
     * Read from string resources; used only to build the media uid passed to role grants.
     */
    private String mHxAppkey;
    /**
     * Single optional listener; it is called only when onPassiveLeave receives the dismissed
     * reason.
     */
    private ConferenceServiceListener mConferenceServiceListener;

    /**
     * Reused for every publish; publish resets it to audio on, video off each time.
     */
    private EMStreamParam streamParam;

    private PlayerManager manager;


    private ILivePlayView playView;
    private Context mContext;
    private RoleEnum role;

    public interface ConferenceServiceListener {
        void onPassiveLeave();
    }

    /**
     * init runs before the listener is added, so for a teacher the create-and-join request is
     * already issued when this object registers for conference events.
     */
    public LiveConferenceService(Context context, ILivePlayView livePlayView, RoleEnum role) {
        this.mContext = context;
        this.playView = livePlayView;
        this.role = role;
        mHxAppkey = context.getResources().getString(R.string.hxAppkey);
        init();

        EMClient.getInstance().conferenceManager().addConferenceListener(this);
    }

    private void init() {
        streamParam = new EMStreamParam();
        streamParam.setStreamType(EMConferenceStream.StreamType.NORMAL);
        streamParam.setVideoOff(true);
        streamParam.setAudioOff(false);

        manager = PlayerManager.getManager();
        manager.init(mContext);
        // pause closes the manager, and resume calls autoSelectModel again to restore it.
        manager.autoSelectModel();

        registerReceiver();

        checkCreateConference();
    }

    /**
     * Clears the three conference fields together so isCreated returns false; the listener,
     * receiver and manager stay registered.
     */
    public void resetData() {
        mConference = null;
        mConferenceId = null;
        mCurrentRole = null;
    }

    public boolean isCreated() {
        // Both the conference object and a non-empty id are required, so a conference with an
        // empty id counts as not created.
        return this.mConference != null && StrUtil.isNotEmpty(this.mConferenceId);
    }

    public void checkCreateConference() {
        // Only a teacher creates a conference here; any other role does nothing and must call
        // joinConference.
        if (this.role == RoleEnum.TEACHER) {
            createAndJoinConference(new EMValueCallBack<EMConference>() {

                @Override
                public void onSuccess(EMConference value) {
                    // Reads the field rather than value: the inner create callback stores value in
                    // mConference before it calls this.
                    playView.inviteJoinConference(mConference.getConferenceId());
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // A failed create leaves no conference to keep, so the fields are cleared.
                    resetData();
                }
            });
        }
    }

    /**
     * Leaves or destroys the conference first, while this object is still the conference listener,
     * then detaches the listener and the headset receiver.
     */
    public void close() {
        dealExitConference();
        EMClient.getInstance().conferenceManager().removeConferenceListener(this);
        this.mContext.unregisterReceiver(headsetReceiver);
    }

    private void createAndJoinConference(final EMValueCallBack<EMConference> callBack) {
        // Hands the conference manager the current access token, app key and user before each
        // create; joinConference repeats the same step.
        EMClient.getInstance().conferenceManager().set(EMClient.getInstance().getAccessToken(),
                EMClient.getInstance().getOptions().getAppKey(), EMClient.getInstance().getCurrentUser());
        // On success the fields are stored before publish runs, because publish's success callback
        // writes the stream id into mConference.
        EMClient.getInstance().conferenceManager().createAndJoinConference(EMConferenceManager.EMConferenceType.LiveStream, "hotongo", new EMValueCallBack<EMConference>() {

            @Override
            public void onSuccess(EMConference value) {
                mConference = value;
                mConferenceId = value.getConferenceId();
                mCurrentRole = value.getConferenceRole();
                startAudioTalkingMonitor();
                publish();

                if (callBack != null)
                    callBack.onSuccess(value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Errors are logged only when a callback is supplied; the only caller,
                // checkCreateConference, always supplies one.
                if (callBack != null) {
                    EMLog.e(TAG, "Create and join conference failed error " + error + ", msg " + errorMsg);
                    callBack.onError(error, errorMsg);
                }
            }
        });
    }

    /**
     * groupId is used as the conference id to join. After joining, only a Talker publishes at
     * once, and unlike the create path this does not start speaker monitoring.
     */
    public void joinConference(String groupId) {
        EMClient.getInstance().conferenceManager().set(EMClient.getInstance().getAccessToken(),
                EMClient.getInstance().getOptions().getAppKey(), EMClient.getInstance().getCurrentUser());

        EMClient.getInstance().conferenceManager().joinConference(groupId, "hotongo", new EMValueCallBack<EMConference>() {

            @Override
            public void onSuccess(EMConference value) {
                Log.d("MessageService", "onSuccess: " + value.getConferenceId());
                mConference = value;
                mConferenceId = value.getConferenceId();
                mCurrentRole = value.getConferenceRole();

                if (mCurrentRole == EMConferenceManager.EMConferenceRole.Talker)
                    publish();
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.e(TAG, "join conference failed error " + error + ", msg " + errorMsg);
            }
        });
    }

    /**
     * The name is lower-cased before the media uid is built, so names that differ only in case
     * give the same uid.
     */
    public void enableSpeak(String name) {
        enableSpeak1(name.toLowerCase());
    }

    private void enableSpeak1(String name) {
        // Requires a current conference, because mConference is dereferenced for its id.
        String enableUid = EasyUtils.getMediaRequestUid(mHxAppkey, name);
        // Grants Talker to the member; the result of the grant is ignored.
        EMClient.getInstance().conferenceManager().grantRole(mConference.getConferenceId(), new EMConferenceMember(enableUid, null, null), EMConferenceManager.EMConferenceRole.Talker, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }


    /**
     * Mirror of enableSpeak that grants Audience instead of Talker.
     */
    public void disableSpeak(String name) {
        disableSpeak1(name.toLowerCase());
    }

    private void disableSpeak1(String name) {
        String disableUid = EasyUtils.getMediaRequestUid(mHxAppkey, name);
        EMClient.getInstance().conferenceManager().grantRole(mConference.getConferenceId(), new EMConferenceMember(disableUid, null, null), EMConferenceManager.EMConferenceRole.Audience, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    /**
     * Admin destroys the conference; any other role, including null when no role is stored, exits
     * it instead.
     */
    public void dealExitConference() {
        stopAudioTalkingMonitor();
        if (mCurrentRole == EMConferenceManager.EMConferenceRole.Admin) {
            destroyConference();

        } else
            exitConference();
    }

    /**
     * State is reset only on success and only while no newer conference has replaced it; after a
     * failure the fields keep their old values.
     */
    public void destroyConference() {
        // Captured before the asynchronous call. If a newer conference is stored in mConference
        // before the result arrives, for example by a teacher's re-create in onPassiveLeave, the
        // identity check fails and the newer state is kept.
        final EMConference conference = mConference;
        EMClient.getInstance().conferenceManager().destroyConference(new EMValueCallBack() {
            @Override
            public void onSuccess(Object value) {
                if (mConference == conference) {
                    resetData();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    private void exitConference() {
        // Uses the same identity guard as destroyConference: fields are cleared only if the
        // conference being left is still the current one.
        final EMConference conference = mConference;
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
            @Override
            public void onSuccess(Object value) {
                if (mConference == conference) {
                    resetData();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    /**
     * Only acts while a conference is held. It reverses pause: it reselects the audio mode,
     * reopens voice transfer and restarts speaker monitoring. For Admin or Talker it also
     * publishes again, because pause unpublished their stream.
     */
    public void resume() {
        if (isCreated()) {
            manager.autoSelectModel();

            openVoiceTransfer();
            startAudioTalkingMonitor();

            if (mCurrentRole == EMConferenceManager.EMConferenceRole.Admin
                    || mCurrentRole == EMConferenceManager.EMConferenceRole.Talker)
                publish();
        }
    }

    public void pause() {
        if (isCreated()) {
            manager.close();

            closeVoiceTransfer();
            stopAudioTalkingMonitor();
            // Unpublishes the stream id that publish's success callback saved on the conference.
            if (mCurrentRole == EMConferenceManager.EMConferenceRole.Admin
                    || mCurrentRole == EMConferenceManager.EMConferenceRole.Talker)
                unpublish(mConference.getPubStreamId(EMConferenceStream.StreamType.NORMAL));

        }
    }

    private void openVoiceTransfer() {
        EMClient.getInstance().conferenceManager().openVoiceTransfer();
    }

    private void closeVoiceTransfer() {
        EMClient.getInstance().conferenceManager().closeVoiceTransfer();
    }

    /**
     * Started on create and resume; stopped on pause and in dealExitConference.
     */
    private void startAudioTalkingMonitor() {
        EMClient.getInstance().conferenceManager().startMonitorSpeaker(300);
    }

    private void stopAudioTalkingMonitor() {
        EMClient.getInstance().conferenceManager().stopMonitorSpeaker();
    }

    /**
     * Forces audio on and video off before publishing. On success it saves the returned stream id
     * in mConference, where pause and onRoleChanged later find it to unpublish.
     */
    private void publish() {

        streamParam.setVideoOff(true);
        streamParam.setAudioOff(false);
        EMClient.getInstance().conferenceManager().publish(streamParam, new EMValueCallBack<String>() {

            @Override
            public void onSuccess(String value) {
                mConference.setPubStreamId(value, EMConferenceStream.StreamType.NORMAL);
            }


            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "publish failed: error=" + error + ", msg=" + errorMsg);
            }
        });
    }

    private void unpublish(String streamId) {
        EMClient.getInstance().conferenceManager().unpublish(streamId, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }


            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    private void subscribe(EMConferenceStream stream) {
        // Subscribes with a null renderer, so no view is attached to the stream; the result is
        // ignored.
        EMClient.getInstance().conferenceManager().subscribe(stream, null, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }


            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    private void unsubscribe(EMConferenceStream stream) {
        EMClient.getInstance().conferenceManager().unsubscribe(stream, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    private void updateSubscribe(EMConferenceStream stream, EMCallSurfaceView renderer) {
        EMClient.getInstance().conferenceManager().updateSubscribe(stream, renderer, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    @Override
    public void onMemberJoined(EMConferenceMember member) {

    }

    @Override
    public void onMemberExited(EMConferenceMember member) {

    }

    @Override
    public void onStreamAdded(EMConferenceStream stream) {
        // Each stream reported as added is subscribed at once; onStreamRemoved takes no action.
        subscribe(stream);
    }

    @Override
    public void onStreamRemoved(EMConferenceStream stream) {
    }

    @Override
    public void onStreamUpdate(EMConferenceStream stream) {
        // Updates the subscription for the changed stream, again with no renderer.
        updateSubscribe(stream, null);
    }

    /**
     * Fields are cleared first, whatever the reason. A dismissed conference notifies the
     * registered listener. An unknown error exits and, for a teacher, creates a new conference. An
     * expired session leaves only the fields cleared.
     */
    @Override
    public void onPassiveLeave(int error, String message) {
        resetData();
        if ("reason-conference-dismissed".equals(message)) {
            if (mConferenceServiceListener != null)
                mConferenceServiceListener.onPassiveLeave();

        } else if ("unknown-error".equals(message)) {
            // Runs after resetData, so mCurrentRole is null here and dealExitConference takes the
            // exit branch even for a former Admin.
            dealExitConference();
            checkCreateConference();

        } else if ("expired-session".equals(message)) {
        }
    }

    @Override
    public void onConferenceState(ConferenceState state) {

    }

    @Override
    public void onStreamSetup(String streamId) {

    }

    @Override
    public void onSpeakers(List<String> speakers) {
    }


    @Override
    public void onReceiveInvite(String confId, String password, String extension) {

    }

    @Override
    public void onRoleChanged(EMConferenceManager.EMConferenceRole role) {
        // The role is stored before acting, so later pause and resume calls use it. Talker
        // publishes and Audience unpublishes the saved stream; any other role changes nothing
        // else.
        mCurrentRole = role;
        if (role == EMConferenceManager.EMConferenceRole.Talker)
            publish();
        else if (role == EMConferenceManager.EMConferenceRole.Audience)
            unpublish(mConference.getPubStreamId(EMConferenceStream.StreamType.NORMAL));
    }

    @Override
    public void onStreamStatistics(EMStreamStatistics statistics) {
    }

    public String getConferenceId() {
        return this.mConferenceId;
    }

    public void registerConferenceServiceListener(ConferenceServiceListener conferenceServiceListener) {
        this.mConferenceServiceListener = conferenceServiceListener;
    }

    public void removeConferenceServiceListener(ConferenceServiceListener conferenceServiceListener) {
        // Clears the listener whatever argument is passed.
        this.mConferenceServiceListener = null;
    }

    /**
     * The same receiver instance is registered twice, once per filter, so it gets both
     * wired-headset and Bluetooth-headset events.
     */
    void registerReceiver() {

        headsetReceiver = new HeadsetReceiver();
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        this.mContext.registerReceiver(headsetReceiver, headsetFilter);

        IntentFilter bluetoothFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        this.mContext.registerReceiver(headsetReceiver, bluetoothFilter);
    }

    HeadsetReceiver headsetReceiver;

    /**
     * Switches audio output between speaker and headset mode as headsets connect and disconnect.
     */
    class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // Checks the adapter's headset profile state instead of the intent extras:
                // disconnected selects speaker mode, and any other state selects headset mode.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED)
                    manager.changeToSpeakerMode();
                else
                    manager.changeToHeadsetMode();
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {//有线耳机插入拔出
                // Intents without a state extra, or with a value other than 0 or 1, leave the
                // audio mode unchanged.
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1)//有线耳机插入
                        manager.changeToHeadsetMode();
                    else if (state == 0)//有线耳机拔出
                        manager.changeToSpeakerMode();
                }
            }
        }
    }
}
