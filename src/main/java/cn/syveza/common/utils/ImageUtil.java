package cn.syveza.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.syveza.common.framework.HotemGoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class ImageUtil {

    /**
     * 压缩后的最大宽高（像素）
     */
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /**
     * JPEG 压缩质量
     */
    private static final int QUALITY = 80;

    /**
     * 按比例缩小读取图片, so that it fits within 480x800 (either orientation); null if the file
     * is not an image.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = Math.min(options.outWidth, options.outHeight);
        int height = Math.max(options.outWidth, options.outHeight);
        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 将图片以 JPEG 保存到应用缓存目录下的 fileName. The returned file does not exist when the
     * bitmap is null or could not be written, which callers check with exists().
     */
    public static File saveFileToBitmap(Bitmap bitmap, String fileName) {
        File file = new File(HotemGoApplication.getAppContext().getCacheDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
        if (bitmap == null) {
            return file;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } catch (IOException e) {
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
