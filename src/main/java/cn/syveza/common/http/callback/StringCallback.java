/*
 * Reads the whole response body as a string, logs the Server, Date and all Vary header values at
 * error level, then returns the body text.
 */
package cn.syveza.common.http.callback;

import android.util.Log;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String>
{
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception
    {
        String response11 = response.body().string();
        //直接获取响应头
        Log.e("--------response------", "Server: " + response.header("Server"));
        Log.e("--------response------", "Date: " + response.header("Date"));
        Log.e("--------response------", "Vary: " + response.headers("Vary"));
        return response11;
    }
}
