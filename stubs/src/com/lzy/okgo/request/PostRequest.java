/*
 * Stand-in for com.lzy.okgo.request.PostRequest (OkGo 3.x, not served here): a POST whose body is
 * the upJson text if one was given, else a multipart body (when asked for or when a file is among
 * the params) or a form body of the params. Multipart uploads report their progress.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Builds only a JSON, form or multipart body, while OkGo's PostRequest also offers upString,
 * upBytes, upFile and upRequestBody.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private String json;
    private boolean isMultipart;
    private Map<String, File> fileParams = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            // A second file under the same key replaces the first here, while OkGo's params keeps
            // both files.
            fileParams.put(key, file);
        }
        return this;
    }

    @Override
    protected RequestBody generateRequestBody(AbsCallback<T> callback) {
        if (json != null) {
            return RequestBody.create(MEDIA_TYPE_JSON, json);
        }
        if (!isMultipart && fileParams.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.add(param.getKey(), param.getValue());
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, File> file : fileParams.entrySet()) {
            // Every file goes up as application/octet-stream in this stub, while OkGo guesses each
            // file's type from its name.
            builder.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MEDIA_TYPE_STREAM, file.getValue()));
        }
        return new ProgressRequestBody(builder.build(), callback);
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody requestBody) {
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).post(requestBody).build();
    }

    /**
     * Counts the bytes written and reports them to uploadProgress on the main thread, at most
     * every 100 ms and once more at the end.
     */
    private class ProgressRequestBody extends RequestBody {

        private final RequestBody delegate;
        private final AbsCallback<T> callback;

        ProgressRequestBody(RequestBody delegate, AbsCallback<T> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long totalSize = contentLength();
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long currentSize;
                private long lastRefreshTime;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    currentSize += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastRefreshTime >= 100 || currentSize == totalSize) {
                        lastRefreshTime = now;
                        final Progress progress = new Progress(currentSize, totalSize);
                        OkGo.getInstance().getDelivery().post(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadProgress(progress);
                            }
                        });
                    }
                }
            });
            delegate.writeTo(countingSink);
            countingSink.flush();
        }
    }
}
