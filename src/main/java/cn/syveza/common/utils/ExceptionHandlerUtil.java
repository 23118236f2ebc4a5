package cn.syveza.common.utils;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常信息处理
 */
public class ExceptionHandlerUtil {

    private static final String TAG = "ExceptionHandlerUtil";

    /**
     * 异常的完整堆栈（含 cause）转为文本
     */
    public static String dealExceptionMsg(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.close();
        return writer.toString();
    }

    /**
     * 上传日志：logs the text and reports it through the crash service the application
     * initialises (Bugly), as a caught exception carrying the text.
     */
    public static void uploadLog(Context context, String text) {
        Log.e(TAG, text);
        CrashReport.postCatchedException(new Exception(text));
    }
}
