/*
 * Sends HTTP requests through one shared OkHttpClient and hands each outcome back on the main
 * thread. Callers reach the instance through initClient or setContext, take a GetBuilder or
 * PostFormBuilder from it, and the built request's execute comes back to the static execute here.
 * That method enqueues the call, parses the body on OkHttp's thread, and posts the parsed value or
 * the exception through a main-looper Handler. If initClient never runs, the first request builds
 * a default client instead.
 */
package cn.syveza.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import cn.syveza.common.http.builder.GetBuilder;
import cn.syveza.common.http.builder.PostFormBuilder;
import cn.syveza.common.http.callback.Callback;
import cn.syveza.common.http.request.OkHttpRequest;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient of the app and runs the requests built by get() and post().
 * Results reach the Callback on the main thread.
 */
public class OkHttpUtil
{
    /**
     * Created once under double-checked locking; volatile so no thread sees a half-built instance.
     */
    private static volatile OkHttpUtil mInstance;
    private static OkHttpClient mOkHttpClient;
    private static Context mContext;
    private Handler mDelivery;

    private OkHttpUtil()
    {
        // Bound to the main looper, so every posted callback runs on the UI thread, whichever
        // thread posts it.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    private static OkHttpUtil getInstance()
    {
        if (mInstance == null)
        {
            synchronized (OkHttpUtil.class)
            {
                if (mInstance == null)
                {
                    mInstance = new OkHttpUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The client built from this builder serves every later request.
     */
    public static OkHttpUtil initClient(OkHttpClient.Builder builder)
    {
        // Replaces whatever client is held, so calling it again affects only requests started
        // afterwards.
        mOkHttpClient = builder.build();
        return getInstance();
    }

    public static OkHttpUtil setContext(Context context)
    {
        mContext = context;
        return getInstance();
    }

    private static OkHttpClient getOkHttpClient()
    {
        if (mOkHttpClient == null)
        {
            synchronized (OkHttpUtil.class)
            {
                if (mOkHttpClient == null)
                {
                    // Fallback with OkHttp's defaults when no builder was given.
                    mOkHttpClient = new OkHttpClient();
                }
            }
        }
        return mOkHttpClient;
    }

    public GetBuilder get()
    {
        return new GetBuilder();
    }

    public PostFormBuilder post()
    {
        return new PostFormBuilder();
    }

    /**
     * Sends the request on OkHttp's threads. A failed call or a status outside 200-299 goes to
     * onError, otherwise the parsed body goes to onResponse.
     */
    public static void execute(OkHttpRequest request, final Callback callback)
    {
        // The request's id goes to every callback so one Callback can tell several requests apart.
        final int id = request.getId();
        getOkHttpClient().newCall(request.generateRequest()).enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                sendFailResultCallback(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                try
                {
                    // A call cancelled after its response arrived is still reported through
                    // onError, with a Canceled! exception.
                    if (call.isCanceled())
                    {
                        sendFailResultCallback(call, new IOException("Canceled!"), callback, id);
                        return;
                    }
                    if (!response.isSuccessful())
                    {
                        // For a failed status the body is not parsed; the message carries only the
                        // code.
                        sendFailResultCallback(call, new IOException("request failed , reponse's code is : " + response.code()), callback, id);
                        return;
                    }
                    Object o = callback.parseNetworkResponse(response, id);
                    sendSuccessResultCallback(o, callback, id);
                } catch (Exception e)
                {
                    // An exception thrown by parseNetworkResponse lands here and reaches onError
                    // like a network failure.
                    sendFailResultCallback(call, e, callback, id);
                } finally
                {
                    if (response.body() != null)
                    {
                        // Closed after parsing, so parseNetworkResponse must read all it needs
                        // from the body before it returns.
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id)
    {
        // getInstance here makes sure the Handler exists even when execute runs before initClient
        // or setContext.
        getInstance().mDelivery.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onError(call, e, id);
            }
        });
    }

    private static void sendSuccessResultCallback(final Object object, final Callback callback, final int id)
    {
        getInstance().mDelivery.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onResponse(object, id);
            }
        });
    }
}
