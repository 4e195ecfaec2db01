/*
 * Start screen. On create it fills a banner slot and a three-column grid of other apps. The start
 * button opens MainMenu only from the interstitial's callback, and back goes to AConfig.ShowDialog
 * instead of closing. The AdManager made in onCreate serves both the banner and the interstitial,
 * and onPause calls its Destroy. IronSource is told of every resume and pause.
 */
package com.fenratix.sevaaxtrbagiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSource;
import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.AdManager;
import com.fenratix.sevaaxtrbagiz.adapter.RecyclerAdapter_moreapps;

/**
 * Start screen: the config's more-apps grid under a banner. Start opens MainMenu after an
 * interstitial; back asks whether to leave the app.
 */
public class Splash2Activity extends AppCompatActivity {
    AdManager adManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        adManager = new AdManager(this);
        FrameLayout banner = findViewById(R.id.banner_container);
        adManager.ShowBanner(banner);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new RecyclerAdapter_moreapps(this));
    }

    /**
     * Runs on a tap of the start button. MainMenu is started inside the callback rather than at
     * once, so it opens only when AdManager calls back.
     */
    public void start(View view) {
        adManager.ShowInter(() -> startActivity(new Intent(Splash2Activity.this, MainMenu.class)));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action without calling super, so back alone never finishes
        // this screen. Any exit comes from the dialog.
        AConfig.ShowDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity's resume and pause on to the IronSource SDK.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Destroy runs on every pause, not only when the activity ends. onResume never calls
            // ShowBanner again, so whatever Destroy releases stays gone after the user comes back.
            // An exception from Destroy is printed and ignored, so the pause still reaches
            // IronSource.
            adManager.Destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        IronSource.onPause(this);
    }
}
