/*
 * Fetches a JSON document from Config.SERVERLINK with a Volley GET and reads the nested "config"
 * object out of the reply. loadAllData makes its own queue, and both the success listener and the
 * error listener stop it, so each call sends one request and then shuts its queue down. The
 * success handler reads the ad-mode settings first, then the per-network sections, then the update
 * and app sections, in a fixed order. A missing key or a value of the wrong type throws
 * JSONException, which ends all reading at that point. The values read are held only in local
 * variables of the handler.
 */
package com.fenratix.sevaaxtrbagiz.Utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutData {

    /**
     * Used by every loadAllData call to build its request queue.
     */
    Context context;

    public GetOutData(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new RequestQueue, stopped once its answer arrives; the request is
     * asynchronous, so this returns before any response arrives.
     */
    public void loadAllData() {
        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Config.SERVERLINK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The queue is local to this call and holds only this request, so stopping it
                // before parsing ends its dispatcher threads without affecting any other request.
                queue.stop();
                try {
                    // Throws JSONException if the body is not a JSON object or has no "config"
                    // object, so a malformed reply skips every read below.
                    JSONObject config = new JSONObject(response).getJSONObject("config");

                    String mode_ads_banner = config.getString("mode_ads_banner");
                    String mode_ads_interstitial = config.getString("mode_ads_interstitial");
                    // getBoolean accepts a JSON boolean or the string "true" or "false"; any other
                    // value throws and stops the remaining reads.
                    boolean mode_ads_native_enabled = config.getBoolean("mode_ads_native_enabled");
                    String mode_ads_rewarded = config.getString("mode_ads_rewarded");
                    String mode_button_ads_action = config.getString("mode_button_ads_action");
                    JSONObject facebook = config.getJSONObject("facebook");

                    String facebook_banner_id = facebook.getString("facebook_banner_id");
                    String facebook_interstitial_id = facebook.getString("facebook_interstitial_id");
                    String facebook_native_id = facebook.getString("facebook_native_id");
                    JSONObject admob = config.getJSONObject("admob");

                    String admob_unit_id = admob.getString("admob_unit_id");
                    String admob_banner_id = admob.getString("admob_banner_id");
                    String admob_interstitial_id = admob.getString("admob_interstitial_id");
                    String admob_native_id = admob.getString("admob_native_id");
                    String admob_rewarded_id = admob.getString("admob_rewarded_id");
                    JSONObject appodeal = config.getJSONObject("appodeal");

                    String appodeal_api = appodeal.getString("appodeal_app_key");
                    JSONObject unity = config.getJSONObject("unity");

                    String unity_app_id = unity.getString("unity_app_id");
                    String unity_banner_id = unity.getString("unity_banner_id");
                    String unity_interstitial_id = unity.getString("unity_interstitial_id");
                    String unity_rewarded_id = unity.getString("unity_rewarded_id");
                    JSONObject adcolony_object = config.getJSONObject("adcolony");

                    String adcolony_app_id = adcolony_object.getString("adcolony_app_id");
                    String adcolony_interstitial_id = adcolony_object.getString("adcolony_interstitial_id");
                    String adcolony_rewarded_id = adcolony_object.getString("adcolony_rewarded_id");
                    JSONObject update = config.getJSONObject("update");

                    // As above, a non-boolean "update_state" ends parsing here, before the title,
                    // message and action are read.
                    boolean update_state = update.getBoolean("update_state");
                    String update_title = update.getString("update_title");
                    String update_msg = update.getString("update_msg");
                    String update_action = update.getString("update_action");
                    boolean enable_update_closed = update.getBoolean("enable_update_closed");
                    JSONObject app = config.getJSONObject("app");

                    String mode_off_version = app.getString("mode_off_version");

                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only stops the queue; no listener or callback is told about the
                // failure.
                queue.stop();
            }
        }) {
            // Volley uses getParams only for requests that carry a body, so for this GET the empty
            // map adds nothing.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<>();
            }
        };

        // With caching turned off, every call goes to the network, so a change on the server shows
        // up on the next load.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }
}
