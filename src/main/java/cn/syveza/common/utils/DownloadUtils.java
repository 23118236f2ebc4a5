/*
 * Wraps the DownloadManager passed to the constructor so a caller can read one column of a single
 * download's row, or resume a download by id.
 */
package cn.syveza.common.utils;

import android.app.DownloadManager;
import android.database.Cursor;

import java.lang.reflect.Method;

public class DownloadUtils {
    public static final String METHOD_NAME_RESUME_DOWNLOAD = "resumeDownload";

    private DownloadManager downloadManager;
    public DownloadUtils(DownloadManager downloadManager){
        this.downloadManager = downloadManager;
    }

    public int getStatusById(long downloadId) {
        return getInt(downloadId, DownloadManager.COLUMN_STATUS);
    }

    /**
     * Filters the query to the one id, reads only the first row, and returns -1 when there is no
     * cursor or no row.
     */
    private int getInt(long downloadId, String column) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            int result = -1;
            if (null != cursor && cursor.moveToFirst()) {
                result = cursor.getInt(cursor.getColumnIndex(column));
            }
            return result;

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

    }

    public String getString(long downloadId, String column){
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            // Stays null when the download has no row.
            String result = null;
            if (null != cursor && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(column));
            }
            return result;

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    public int resumeDownload(long downloadId) {
        try {
            // The method is looked up by its name with a long[] parameter and called with a
            // one-element array; any failure, including the method not existing, is printed and -1
            // is returned.
            Method method = DownloadManager.class.getMethod(METHOD_NAME_RESUME_DOWNLOAD, long[].class);
            return ((Integer) method.invoke(downloadManager, new long[]{downloadId}));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

}
