/*
 * Fetches the remote config JSON from AConfig.Url and stores it, parsed into Data, in the static
 * AConfig.data that the screens read. The caller passes a JsonLoaded. loaded() runs after the
 * field is set, and Error() runs on any Volley failure.
 */
package com.fenratix.sevaaxtrbagiz;

import android.app.Application;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.JsonLoaded;
import com.fenratix.sevaaxtrbagiz.AdManager.Data;

public class MyApplication extends Application {
    private final String TAG = "MyApplication";
    private RequestQueue requestQueue;

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void LoadJson(JsonLoaded loaded) {
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, AConfig.Url, null,
                response -> {
                    // The JSONObject is turned back into text so Gson can map its keys onto Data's
                    // fields.
                    AConfig.data = new Gson().fromJson(String.valueOf(response), Data.class);
                    Log.d(TAG, "LoadJson: " + AConfig.data.getControls().getAdsType());
                    loaded.loaded();
                },
                error -> loaded.Error());
        // The queue is created on the first call and reused afterwards.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(MyApplication.this);
        requestQueue.add(objectRequest);
        // Volley's cache is cleared right after each enqueue.
        requestQueue.getCache().clear();
    }

    private void setLog(String log) {
        Log.d("myAd", log);
    }
}
