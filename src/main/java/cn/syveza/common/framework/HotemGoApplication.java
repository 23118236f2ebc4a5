/*
 * Application entry class that hands startup to Tinker, which loads HotemGoApplicationLike as the
 * delegate through TinkerLoader. The constructor stores the instance for static access and
 * installs itself as the default uncaught-exception handler. It also sets up the OkGo HTTP client
 * with a custom DNS resolver. Any uncaught exception is logged, and the process is killed after a
 * two-second pause.
 */
package cn.syveza.common.framework;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import cn.syveza.common.utils.ExceptionHandlerUtil;

import com.lzy.okgo.OkGo;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import okhttp3.OkHttpClient;

public class HotemGoApplication extends TinkerApplication implements Thread.UncaughtExceptionHandler {

    private static HotemGoApplication instances;

    public HotemGoApplication() {
        // The delegate is named by a string, so renaming HotemGoApplicationLike means updating
        // this literal.
        super(ShareConstants.TINKER_ENABLE_ALL, "cn.syveza.common.framework.HotemGoApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
        init();
    }

    /**
     * Returns the instance stored by init; it constructs one only if none has been recorded yet.
     */
    public static synchronized HotemGoApplication getInstances() {
        if (instances == null) {
            instances = new HotemGoApplication();
        }
        return instances;
    }

    public static Context getAppContext() {
        return getInstances();
    }

    private void init() {
        instances = this;
        Thread.setDefaultUncaughtExceptionHandler(this);

        //okgo 初始化
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dns(new ApiDns());
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build());


    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        Log.e("all-error", ExceptionHandlerUtil.dealExceptionMsg(ex));
        SystemClock.sleep(2000L);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


}
