/*
 * App-wide constants: a contact number, a config name, and the paths of the app's folder and its
 * audio and video subfolders under the external storage root.
 */
package cn.syveza.common.framework;

import android.os.Environment;

public class Mark {

    public static final String CONTACT_PHONE = "0012345678900";
    public static final String SHARE_CONFIG = "config";

    /**
     * 根目录
     */
    public static final String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "hotem/";
    /**
     * 录音目录
     */
    public static final String dirPathAudios = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "hotem/recorder_audios/";
    /**
     * 录像目录
     */
    public static final String dirPathVideos = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "hotem/recorder_videos/";
}
