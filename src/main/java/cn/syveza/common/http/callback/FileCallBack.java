/*
 * Streams an HTTP response body into a file in a given directory and reports progress as it goes.
 * parseNetworkResponse hands off to saveFile, which creates the directory if needed, copies the
 * body in 2048-byte chunks and calls inProgress after each chunk. Whether the copy succeeds or
 * throws, it then closes the body and both streams.
 */
package cn.syveza.common.http.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File>
{
    private String destFileDir;
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName)
    {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception
    {
        return saveFile(response, id);
    }

    public File saveFile(Response response, final int id) throws IOException
    {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try
        {
            is = response.body().byteStream();
            final long total = response.body().contentLength();

            long sum = 0;

            File dir = new File(destFileDir);
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // FileOutputStream opened this way truncates an existing file of the same name, so a
            // repeated download replaces the old file rather than appending to it.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1)
            {
                sum += len;
                fos.write(buf, 0, len);
                final long finalSum = sum;
                // The progress fraction is bytes written so far over the declared body length, so
                // 1024 bytes of a 4096-byte body reports 0.25.
                inProgress(finalSum * 1.0f / total, total, id);
            }
            fos.flush();
            return file;

        } finally
        {
            try
            {
                // Close failures are swallowed so they cannot replace the returned file or an
                // exception already thrown by the copy. The output stream is closed in its own
                // try, so it still closes when closing the input side throws.
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e)
            {
            }
            try
            {
                if (fos != null) fos.close();
            } catch (IOException e)
            {
            }

        }
    }
}
