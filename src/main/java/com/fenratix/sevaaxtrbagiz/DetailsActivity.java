/*
 * Shows one article passed in Intent extras: Picasso loads its image, the title is set as plain
 * text, and the description and body are rendered from HTML, with a banner ad above. The extras
 * keys are the ones MainActivity.goToDetail fills. The back and home buttons each call
 * adManager.ShowInter and do their navigation inside its callback. Back pops this screen; home
 * opens MainMenu and finishes this one. Pause and resume are forwarded to IronSource, and onPause
 * also destroys the AdManager.
 */
package com.fenratix.sevaaxtrbagiz;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.fenratix.sevaaxtrbagiz.AdManager.AdManager;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;
import com.squareup.picasso.Picasso;

public class DetailsActivity extends AppCompatActivity {

    public static final String TAG = "DetailsActivity";

    ImageView mImageTop;
    TextView mTitle, mDescription,mWritten;
    AdManager adManager;

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception from Destroy is caught and printed, so IronSource.onPause below still
            // runs.
            adManager.Destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        IronSource.onPause(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        AudienceNetworkAds.initialize(this);
        adManager = new AdManager(this);
        FrameLayout banner = findViewById(R.id.banner_container);
        adManager.ShowBanner(banner);
        mImageTop = findViewById(R.id.image_top);
        mTitle = findViewById(R.id.text_title);
        mDescription = findViewById(R.id.text_description);
        mWritten = findViewById(R.id.text_article);

        setToolbar();

        Bundle extras = getIntent().getExtras();
        // Without extras, every view keeps its layout content.
        if (extras != null) {
            Picasso.get().load(extras.getString("image_url")).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
            mTitle.setText(extras.getString("text_title"));
            // Html.fromHtml(String, int) exists only from API 24 (N). Older devices take the
            // one-argument form, which newer releases deprecate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                mDescription.setText(Html.fromHtml(extras.getString("text_description"), Html.FROM_HTML_MODE_LEGACY));
                mWritten.setText(Html.fromHtml(extras.getString("text_article"), Html.FROM_HTML_MODE_LEGACY));

            } else {
                mDescription.setText(Html.fromHtml(extras.getString("text_description")));
                mWritten.setText(Html.fromHtml(extras.getString("text_article")));
            }
        }

    }

    private void setToolbar(){
        ImageView btnBack = findViewById(R.id.btn_back);
        LinearLayout btnHome = findViewById(R.id.btn_home);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pop happens in the callback handed to ShowInter, not directly in the click.
                adManager.ShowInter(new InterCallback() {
                    @Override
                    public void call() {
                        back();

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
                        // The activity finishes after starting MainMenu, so it is not left on the
                        // back stack beneath the menu.
                        Intent i = new Intent(DetailsActivity.this, MainMenu.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Runs the default back handling from the anonymous callback in setToolbar. This activity does
     * not override onBackPressed, so that pops this screen.
     */
    private void back() {
        super.onBackPressed();
    }
}
