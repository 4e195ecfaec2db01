/*
 * A two-button dialog that shows a native ad in its ads_container. "no" only dismisses the dialog;
 * "yes" dismisses it and then calls finishAffinity on the owning Activity, closing that activity
 * and those below it in the task. Both constructors cast the Context to Activity, so passing a
 * non-Activity context throws ClassCastException.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.fenratix.sevaaxtrbagiz.R;

public class CostomeDialog extends Dialog {
    Context mcontext;
    public Dialog dialog;
    AdManager adManager ;

    public CostomeDialog(@NonNull Context context) {
        super(context);
        mcontext = context;
        dialog = this;
        // Each dialog builds its own AdManager, which in turn creates all four network wrappers.
        adManager = new AdManager((Activity) context);

    }

    public CostomeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
        dialog = this;
        adManager = new AdManager((Activity) context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.costome_dialog);

        findViewById(R.id.no).setOnClickListener(view -> {
            dialog.dismiss();
        });
        findViewById(R.id.yes).setOnClickListener(view -> {
            dialog.dismiss();
            ((Activity) mcontext).finishAffinity();
        });

        // Runs once per onCreate; only the "Admob" and "FB" ad types fill the container.
        adManager.ShowNative(findViewById(R.id.ads_container));

    }
}
