/*
 * Shows five menu entries whose labels and image URLs come from AConfig.data.
 * MyApplication.LoadJson fills that config, so it must be set before this screen opens. Each
 * handler, menu1 to menu5, calls adManager.ShowInter and opens MainActivity in its callback. All
 * five lead to the same screen. The handlers take a View, the signature Android uses for click
 * handlers named in a layout. A banner is shown in onCreate, and onPause destroys the AdManager
 * and forwards pause and resume to IronSource.
 */
package com.fenratix.sevaaxtrbagiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.AdManager;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;
import com.squareup.picasso.Picasso;

public class MainMenu extends AppCompatActivity {
    AdManager adManager;
    ImageView img1,img2,img3,img4,img5;
    TextView txt1,txt2,txt3,txt4,txt5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        adManager = new AdManager(this);
        FrameLayout banner = findViewById(R.id.banner_container);
        adManager.ShowBanner(banner);

        img1 = findViewById(R.id.image_menu1);
        img2 = findViewById(R.id.image_menu2);
        img3 = findViewById(R.id.image_menu3);
        img4 = findViewById(R.id.image_menu4);
        img5 = findViewById(R.id.image_menu5);

        txt1 = findViewById(R.id.text_menu1);
        txt2 = findViewById(R.id.text_menu2);
        txt3 = findViewById(R.id.text_menu3);
        txt4 = findViewById(R.id.text_menu4);
        txt5 = findViewById(R.id.text_menu5);

        // The label and image getters are paired by number, so entry 3 uses getTXTMENU3 and
        // getIMGMENU3.
        txt1.setText(AConfig.data.getTXTMENU1());
        // Selection is what lets a TextView run marquee scrolling when its layout asks for a
        // marquee ellipsis. Each label is selected right after its text is set.
        txt1.setSelected(true);
        txt2.setText(AConfig.data.getTXTMENU2());
        txt2.setSelected(true);
        txt3.setText(AConfig.data.getTXTMENU3());
        txt3.setSelected(true);
        txt4.setText(AConfig.data.getTXTMENU4());
        txt4.setSelected(true);
        txt5.setText(AConfig.data.getTXTMENU5());
        txt5.setSelected(true);

        // fit() waits until the ImageView is measured and resizes to it, which makes the call safe
        // in onCreate. centerCrop() then fills the view and crops the overflow.
        Picasso.get().load(AConfig.data.getIMGMENU1()).fit().centerCrop().into(img1);
        Picasso.get().load(AConfig.data.getIMGMENU2()).fit().centerCrop().into(img2);
        Picasso.get().load(AConfig.data.getIMGMENU3()).fit().centerCrop().into(img3);
        Picasso.get().load(AConfig.data.getIMGMENU4()).fit().centerCrop().into(img4);
        Picasso.get().load(AConfig.data.getIMGMENU5()).fit().centerCrop().into(img5);

    }

    /**
     * The menu is not finished here, so back from MainActivity returns to it.
     */
    public void menu1(View view) {
        adManager.ShowInter(new InterCallback() {
            @Override
            public void call() {
                startActivity(new Intent(MainMenu.this,MainActivity.class));
            }
        });
    }

    public void menu2(View view) {
        adManager.ShowInter(new InterCallback() {
            @Override
            public void call() {
                startActivity(new Intent(MainMenu.this,MainActivity.class));
            }
        });
    }

    public void menu3(View view) {
        adManager.ShowInter(new InterCallback() {
            @Override
            public void call() {
                startActivity(new Intent(MainMenu.this,MainActivity.class));
            }
        });
    }

    public void menu4(View view) {
        adManager.ShowInter(new InterCallback() {
            @Override
            public void call() {
                startActivity(new Intent(MainMenu.this,MainActivity.class));
            }
        });
    }

    public void menu5(View view) {
        adManager.ShowInter(new InterCallback() {
            @Override
            public void call() {
                startActivity(new Intent(MainMenu.this,MainActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exceptions from Destroy are caught, so IronSource.onPause always runs afterwards.
        try {
            adManager.Destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        IronSource.onPause(this);
    }
}
