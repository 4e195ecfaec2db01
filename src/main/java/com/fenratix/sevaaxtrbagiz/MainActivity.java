/*
 * Lists articles fetched as JSON from Config.SERVERLINK and opens a tapped free article in
 * DetailsActivity. onCreate wires the views and the banner, checks connectivity, calls readData
 * and then loadJSON. loadJSON starts onlineOutLoadJSON only when online, and checkNetwork switches
 * between the list and the no-connection layout. The response listener fills mArticle, builds a
 * MainAdapter and registers this activity as its listener, so taps come back through onItemClick.
 * onItemClick stores currentItem for goToDetail to pack into the Intent. Every navigation, from
 * toolbar buttons and item taps, runs inside the callback given to adManager.ShowInter.
 */
package com.fenratix.sevaaxtrbagiz;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.IronSource;
import com.fenratix.sevaaxtrbagiz.AdManager.AdManager;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;
import com.fenratix.sevaaxtrbagiz.Utils.Config;
import com.fenratix.sevaaxtrbagiz.Utils.GetOutData;
import com.fenratix.sevaaxtrbagiz.Utils.PrefIsShow;
import com.fenratix.sevaaxtrbagiz.Utils.Utilss;
import com.fenratix.sevaaxtrbagiz.adapter.MainAdapter;
import com.fenratix.sevaaxtrbagiz.model.Article;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements MainAdapter.OnItemClickListener {
    private static final String TAG = "MainActivity";

    AdManager adManager;
    private RequestQueue mRequestQueue;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private MainAdapter mAdapter;
    /**
     * The response listener appends one Article per post. Entries are removed only in the
     * parse-failure branch.
     */
    private ArrayList<Article> mArticle;

    TextView btnTryAgain;
    Button btnUnlockDialog;

    RelativeLayout relativeLayoutNoWifi;
    ProgressBar progressBarLoading;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    Dialog dialogVideoAd;

    private int Position;
    PackageInfo infoApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adManager = new AdManager(this);
        FrameLayout banner = findViewById(R.id.banner_container);
        adManager.ShowBanner(banner);
        mRecyclerView = findViewById(R.id.recycler_view);
        relativeLayoutNoWifi = findViewById(R.id.layout_no_wifi);
        btnTryAgain = findViewById(R.id.btn_try_again);
        progressBarLoading = findViewById(R.id.progress_loading);

        // The retry button lives inside the no-connection layout and simply runs the whole load
        // again.
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadJSON();
            }
        });

        setToolbar();
        checkNetwork();

        // Fixed size tells RecyclerView that adapter changes never alter its own dimensions, so it
        // can skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list must exist before loadJSON, because the response listener adds to it.
        mArticle = new ArrayList<>();

        dialogVideoAd = new Dialog(this);

        readData();

        loadJSON();

    }
    
    private void setToolbar(){
        ImageView btnBack = findViewById(R.id.btn_back);
        LinearLayout btnHome = findViewById(R.id.btn_home);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.ShowInter(new InterCallback() {
                    @Override
                    public void call() {

                        onBackPressed();
                    }
                });
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.ShowInter(new InterCallback() {
                    @Override
                    public void call() {
                        Intent i = new Intent(MainActivity.this, MainMenu.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * These are fields, not locals, so the ShowInter callback in goToDetail can read the item that
     * onItemClick picked.
     */
    Article currentItem;
    int position;

    /**
     * Relies only on Utilss.isOnline. Offline, the list is hidden and disabled and the retry
     * layout is shown. Online, the reverse happens.
     */
    private void checkNetwork(){
        if (Utilss.isOnline(this)){
            relativeLayoutNoWifi.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setEnabled(true);
        } else{
            relativeLayoutNoWifi.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setEnabled(false);
        }
    }

    /**
     * A request is sent only when online, but checkNetwork runs either way. That lets the retry
     * button bring the list back once the connection returns. The progress bar stays visible until
     * a response parses or the load fails, which offers the retry button.
     */
    private void loadJSON(){
        if (Utilss.isOnline(this)){
            progressBarLoading.setVisibility(View.VISIBLE);
            onlineOutLoadJSON();
        }
        checkNetwork();
    }

    public void onlineOutLoadJSON(){
        // A new RequestQueue is created on every load, including each tap on retry, and stopped
        // once its answer arrives.
        mRequestQueue = Volley.newRequestQueue(this);

        StringRequest getRequest = new StringRequest(Request.Method.GET, Config.SERVERLINK,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Each load builds its own queue, so this one has served its single
                        // request and is stopped first, whether parsing succeeds or not.
                        mRequestQueue.stop();
                        try{
                            JSONObject jsonObject = new JSONObject(response);
                            // The response must be an object with a "posts" array. Each entry
                            // needs id, title, description, written, state and imageURL. Any
                            // missing key throws, so the whole response is dropped and the
                            // retry button is shown.
                            JSONArray jsonArray = jsonObject.getJSONArray("posts");
                            // For example, a "posts" array of three entries adds three Articles in
                            // array order. id must parse as an int but is not passed to Article.
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject articles = jsonArray.getJSONObject(i);
                                int id = articles.getInt("id");
                                String mTitle = articles.getString("title");
                                String mDescription = articles.getString("description");
                                String mWritten = articles.getString("written");
                                String status = articles.getString("state");
                                String mImageURL = articles.getString("imageURL");
                                // The constructor takes image URL, title, description, body text
                                // and state, in that order.
                                mArticle.add(new Article(mImageURL, mTitle, mDescription,mWritten,status));
                            }
                            PrefIsShow.loadArray(MainActivity.this);
                            // Each successful load installs a fresh adapter over mArticle. The
                            // click listener is attached before the progress bar hides, so no tap
                            // can reach an adapter without it.
                            mAdapter = new MainAdapter(MainActivity.this, mArticle);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(MainActivity.this);
                            progressBarLoading.setVisibility(View.GONE);
                        }catch (JSONException e){
                            // Clearing also drops posts added before the failing entry. If post 3
                            // of 5 lacks "title", posts 1 and 2 are already in mArticle and are
                            // removed here.
                            mArticle.clear();
                            progressBarLoading.setVisibility(View.GONE);
                            relativeLayoutNoWifi.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Response.ErrorListener() {
            // On a network or server error the progress bar gives way to the retry button.
            @Override
            public void onErrorResponse(VolleyError error) {
                mRequestQueue.stop();
                progressBarLoading.setVisibility(View.GONE);
                relativeLayoutNoWifi.setVisibility(View.VISIBLE);
            }
        }){
            // Returns an empty map, so no parameters are sent. Volley uses these only as a request
            // body, which a GET does not send.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<>();
            }
        };
        // Caching is off, so every load, including a retry, asks the server again instead of
        // replaying a stored response.
        getRequest.setShouldCache(false);
        mRequestQueue.add(getRequest);
    }

    private void goToDetail(){
        // The bundle keys must match those DetailsActivity reads. This activity is not finished,
        // so back from the details screen returns to the list.
        adManager.ShowInter(new InterCallback() {
            @Override
            public void call() {
                Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("text_title", currentItem.getmTitle());
                bundle.putString("text_description", currentItem.getmDescription());
                bundle.putString("text_article", currentItem.getmArticle());
                bundle.putString("image_url", currentItem.getmImageURL());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @Override
    public void onItemClick(int position,ArrayList<Article> list) {
        this.position = position;
        currentItem = mArticle.get(position);
        if (currentItem.isFree()){
            goToDetail();
        }

    }

    private void readData() {
        GetOutData getOutData = new GetOutData(this);
        getOutData.loadAllData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * The AdManager is destroyed inside try/catch, so a failure there cannot stop
     * IronSource.onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            adManager.Destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        IronSource.onPause(this);
    }
}
