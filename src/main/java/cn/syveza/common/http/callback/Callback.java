package cn.syveza.common.http.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * parseNetworkResponse runs on OkHttp's thread; onError and onResponse run on the main thread.
 */
public abstract class Callback<T>
{
    /**
     * Called while a body is read, with the fraction read so far.
     */
    public void inProgress(float progress, long total, int id)
    {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
