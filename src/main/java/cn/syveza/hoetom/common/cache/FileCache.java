/*
 * Saves and loads one string per named file in the app's private file area, encoded as UTF-8 both
 * ways so text read back matches text written. I/O failures are printed and swallowed rather than
 * thrown.
 */
package cn.syveza.hoetom.common.cache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 文件缓存：文本保存在应用私有目录下名为 fileName 的文件中
 */
public class FileCache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 写入缓存, replacing what was there. mode is a Context file mode (0 = MODE_PRIVATE).
     */
    public static void setCache(String content, Context context, String fileName, int mode) {
        FileOutputStream out = null;
        try {
            // With MODE_PRIVATE the file is truncated, so the new content replaces the old;
            // MODE_APPEND would add to it instead.
            out = context.openFileOutput(fileName, mode);
            out.write(content.getBytes(UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取缓存; null when nothing was cached under fileName or it cannot be read.
     */
    public static String getCache(Context context, String fileName) {
        FileInputStream in = null;
        try {
            in = context.openFileInput(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Reads in 1 KB chunks until read returns -1 at end of file. Decoding only after all
            // bytes are collected keeps a multi-byte UTF-8 character intact when it is split
            // across two chunks.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return new String(out.toByteArray(), UTF_8);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
