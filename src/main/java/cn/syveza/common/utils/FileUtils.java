/*
 * File helpers: turning a picked Uri into a file path, and reading a file's extension and size.
 * getPath sorts the Uri by kind and, where the path sits in a content provider, asks getDataColumn
 * to query that provider's _data column.
 */
package cn.syveza.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 由选择文件返回的 Uri 得到文件路径: file:// uris, MediaStore content uris and the system
     * document providers (external storage, downloads, media). null when no path can be found.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris from the system picker carry an id format of their own per provider, so
        // each authority is handled separately.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // A docId such as primary:DCIM/a.jpg gives the external storage directory plus
                // /DCIM/a.jpg; ids on other volumes give null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Ids of the form raw:/storage/x.pdf already hold the path after the
                // four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri;
                // image:42 selects the Images table and the row with _id 42; unknown types fall
                // back to the Files table.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Other content Uris, such as MediaStore ones, are queried directly.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the _data column is requested, and only the first row is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            // Any query failure, e.g. a provider without the column, gives null.
            return null;
        } finally {
            if (cursor != null) {
                // Runs on every path, including the early returns above.
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 文件扩展名，不含点，大小写不变: "a.sgf" gives "sgf"; a name without a dot gives "".
     */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        // Only the last dot counts: archive.tar.gz gives gz and .hidden gives hidden.
        if (index < 0) {
            return "";
        }
        return name.substring(index + 1);
    }

    /**
     * 文件大小，单位 KB（向下取整）
     */
    public static long getFileSize(File file) {
        // Integer division rounds down: 1023 bytes give 0 and 2560 give 2; a missing file has
        // length 0.
        return file.length() / 1024;
    }
}
