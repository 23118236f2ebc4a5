/*
 * Tinker application delegate that does the app's real startup work. onBaseContextAttached
 * installs MultiDex, then Tinker through Bugly's Beta. onCreate stores the application context and
 * this instance in statics. In the main process only, it then sets up the chat SDK with its
 * notification rules, crash reporting, the message center, the HTTPS client, the image picker,
 * MobSDK, the incoming-call receiver and the greenDAO database. Other classes reach the database,
 * session and message center through getters on the instance returned by getInstances.
 */
package cn.syveza.common.framework;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;

import cn.syveza.common.http.OkHttpUtil;
import cn.syveza.common.http.https.HttpsUtils;
import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.utils.CommonUtil;
import cn.syveza.common.utils.GlideImageLoader;
import cn.syveza.common.utils.easeui.EaseNotifier;
import cn.syveza.common.utils.easeui.EaseUI;
import cn.syveza.hoetom.common.hx.constant.HxConstant;

import com.alibaba.fastjson.JSONObject;
import com.anye.greendao.gen.DaoMaster;
import com.anye.greendao.gen.DaoSession;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

public class HotemGoApplicationLike extends DefaultApplicationLike {

    public final static String TAG = "Tinker.SampleApplicationLike";

    /**
     * Set at the start of onCreate in every process, and null before that.
     */
    public static Context base_context;
    private MessageCenter mMessageCenter;
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private MySQLiteOpenHelper mHelper;
    private SQLiteDatabase db;

    public HotemGoApplicationLike(Application application, int tinkerFlags,
                                  boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                                  long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag,
                applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);

    }

    /**
     * Assigned in onCreate, so getInstances returns null until the delegate has been created.
     */
    private static HotemGoApplicationLike instances;
    public static HotemGoApplicationLike getInstances(){
       return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        base_context = getApplication().getApplicationContext();
        this.instances = this;
        // Secondary processes stop here. The SDKs, receiver and database below therefore exist
        // only in the main process, and getDaoSession and getMessageCenter return null elsewhere.
        if(isNoMainApplication()){
            return;
        }

        initEase();
        initBugly();
        initMessageCenter();
        initSSL();
        initImagePicker();
        MobSDK.init(base_context);
        initReceiver();
        setDatabase();
    }

    private void initReceiver() {
        // register incoming call receiver
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        // The receiver is created once and kept in a field. It is registered on the application
        // context for the chat SDK's incoming-call broadcast action.
        if(callReceiver == null){
            callReceiver = new AudioBroadCastReciver();
        }
        //注册通话广播接收者
        base_context.registerReceiver(callReceiver, callFilter);

    }

    private AudioBroadCastReciver callReceiver;

    private void initSSL() {
        HttpsUtils.SSLParams sslParams = null;
        try {
            // The trusted certificates for the HTTPS client come from the bundled app.cer asset.
            sslParams = HttpsUtils.getSslSocketFactory(
                    new InputStream[]{getApplication().getAssets().open("app.cer")}, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        OkHttpUtil.initClient(builder);
    }

    private void initMessageCenter() {
        mMessageCenter = MessageCenter.getInstance(base_context);
    }


    public MessageCenter getMessageCenter(){
        return mMessageCenter;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load. Tinker is installed right after it.
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    private void initBugly() {
        String packageName = getApplication().getPackageName();
        String processName = CommonUtil.getProcessName(android.os.Process.myPid());
        // Starts crash reporting and upgrade support with the debug flag off.
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
    }


    private void initEase() {
        EMOptions options = new EMOptions();
        // Room owners may not leave their own chat rooms, and the chat client's debug logging is
        // turned off below.
        options.allowChatroomOwnerLeave(false);
        EaseUI.getInstance().init(getApplication(), options);
        EMClient.getInstance().setDebugMode(false);
        EaseUI.getInstance().setSettingsProvider(new EaseUI.EaseSettingsProvider() {
            @Override
            public boolean isMsgNotifyAllowed(EMMessage message) {
                // Notification, sound and vibration share one rule. A message qualifies only if
                // its messageType attribute is one of HxConstant's notifier types; the attribute
                // defaults to 0 when absent.
                int messageType = message.getIntAttribute("messageType", 0);
                if (HxConstant.isNotifierTypes(messageType)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean isMsgSoundAllowed(EMMessage message) {
                int messageType = message.getIntAttribute("messageType", 0);
                if (HxConstant.isNotifierTypes(messageType)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean isMsgVibrateAllowed(EMMessage message) {
                int messageType = message.getIntAttribute("messageType", 0);
                if (HxConstant.isNotifierTypes(messageType)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean isSpeakerOpened() {
                // Always reports the speaker as open.
                return true;
            }
        });

        EaseUI.getInstance().getNotifier().setNotificationInfoProvider(new EaseNotifier.EaseNotificationInfoProvider() {
            @Override
            public String getTitle(EMMessage message) {
                int messageType = message.getIntAttribute("messageType", 0);
                // The title is chosen from messageType through HxConstant, with the same default
                // of 0.
                return HxConstant.showNotifiesTitle(messageType);
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // Both the single and summary texts show the message's text body, whatever the
                // number of senders or messages.
                return getNotifierMsg(message);
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                return getNotifierMsg(message);
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                Intent msgIntent = new Intent();
                try {
                    com.hyphenate.chat.EMTextMessageBody body = (com.hyphenate.chat.EMTextMessageBody) message.getBody();
                    // The data attribute must hold a JSON object with a uid field. The uid, the
                    // whole JSON and the send time become extras. If a read throws
                    // HyphenateException, no extras have been added yet, so the intent is returned
                    // empty.
                    JSONObject jsonObject = JSONObject.parseObject(message.getStringAttribute("data"));
                    int type = message.getIntAttribute("messageType", 0);
                    long msgTime = message.getMsgTime();
                    msgIntent.putExtra("uid", jsonObject.getString("uid"));
                    msgIntent.putExtra("data", jsonObject.toJSONString());
                    msgIntent.putExtra("msgTime", msgTime);

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                return msgIntent;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                return 0;
            }
        });
    }

    private String getNotifierMsg(EMMessage message) {
        // Treats the body as a text message body and returns its text.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        String msgContent = body.getMessage();
        return msgContent;
    }

    private void initImagePicker() {
        // The 800 px crop box is scaled up to a 1000 px saved file on each side, a factor of 1.25.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);  //多选模式
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    private void setDatabase() {
        // Opens hoetom-db through MySQLiteOpenHelper and builds the greenDAO master and a first
        // session on its writable connection.
        mHelper = new MySQLiteOpenHelper(getApplication(), "hoetom-db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Replaces the stored master and session with new ones on the same database. Later
     * getDaoSession calls return the new session, which starts with its own empty entity cache.
     */
    public DaoSession newSession() {
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * 是否在其它进程执行
     */
    private boolean isNoMainApplication() {
        // Returns true when the current process name differs from the package name. A null process
        // name is treated as the main process.
        String packageName = getApplication().getPackageName();
        String processName = CommonUtil.getProcessName(android.os.Process.myPid());
        if (processName != null
                && (!processName.equals(packageName))) {
            return true;
        }
        return false;
    }


}
