/*
 * A dialog with no title that shows the update message from AConfig.data.getControls(). Its button
 * sends the user to the store page of the configured package name. The text and the link are read
 * in onCreate, so the config must be loaded before the dialog is shown.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenratix.sevaaxtrbagiz.R;

/**
 * Tells of a new version with the config's Update_Msg; its button opens the store page of
 * appPackageName.
 */
public class UpadateAvilable extends Dialog {
    Context mcontext;

    public UpadateAvilable(@NonNull Context context) {
        super(context);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, because Android throws once the
        // window has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);

        ((TextView) findViewById(R.id.text_update)).setText(AConfig.data.getControls().getUpdate_Msg());
        findViewById(R.id.btn_update).setOnClickListener(view -> mcontext.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + AConfig.data.getControls().getAppPackageName()))));
    }
}
