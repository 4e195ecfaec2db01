/*
 * Holds the shared config object the ad code reads and shows two dialogs, each centered on a
 * transparent window background. AConfig.data must be set before any AdManager or Ironsource call,
 * since those classes read it without checks.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

public class AConfig {
    public static String Url = "https://appconfig.example/77/SV.json";
    /**
     * Static and null until assigned; every getControls() call in AdManager and Ironsource
     * dereferences it directly.
     */
    public static Data data;
    public static void ShowDialog(Activity mcontext){
        CostomeDialog costomeDialog=new CostomeDialog(mcontext);
        costomeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        costomeDialog.getWindow().setGravity(Gravity.CENTER);
        costomeDialog.show();

    }



    public static void UpdateAvailable_ShowDialog(Activity mcontext){
        UpadateAvilable updateDialog=new UpadateAvilable(mcontext);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so the back key cannot dismiss the update dialog; only its own controls
        // can.
        updateDialog.setCancelable(false);
        updateDialog.show();

    }
}
