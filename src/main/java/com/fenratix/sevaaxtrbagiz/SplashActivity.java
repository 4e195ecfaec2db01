/*
 * Launch screen. It asks MyApplication to load the remote config and waits for the JsonLoaded
 * callback. On success it either opens Page1Activity and finishes, or, when the config's update
 * flag is set, shows the update dialog and stays open beneath it. On failure it shows a long toast
 * and finishes without opening anything.
 */
package com.fenratix.sevaaxtrbagiz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.Callback.JsonLoaded;

/**
 * Launcher: loads the remote config, then opens the privacy page, or the update dialog when the
 * config says an update is out. A failed load is told to the user and closes the app.
 */
public class SplashActivity extends AppCompatActivity implements JsonLoaded {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ((MyApplication) getApplication()).LoadJson(this);
    }

    @Override
    public void loaded() {
        // AConfig.data is read here, so it must be set before loaded() is called. In the update
        // branch the activity does not finish, so the dialog keeps its window.
        if (AConfig.data.getControls().isUpdateAvailable()) {
            AConfig.UpdateAvailable_ShowDialog(this);
        } else {
            startActivity(new Intent(this, Page1Activity.class));
            finish();
        }
    }

    @Override
    public void Error() {
        Toast.makeText(this, R.string.config_error, Toast.LENGTH_LONG).show();
        // Finishing with no next screen started leaves nothing of the app open from here.
        finish();
    }
}
