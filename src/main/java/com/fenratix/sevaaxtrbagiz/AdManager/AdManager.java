/*
 * Routes banner, native and interstitial requests to one of four network wrappers, all built in
 * the constructor for the same Activity. The network is picked on each call from the AdsType
 * string in AConfig.data's controls. That string must match "Admob", "iron", "Unity" or "FB"
 * exactly, including case. A banner or native request with any other value shows nothing and
 * leaves the container untouched.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.fenratix.sevaaxtrbagiz.AdManager.Callback.InterCallback;
import com.fenratix.sevaaxtrbagiz.R;

public class AdManager {
    Activity activity;
    private static final String TAG = "AdManager";
    AdmobAds admobAds;
    Ironsource ironSource;
    Network_UnityAd unityAd;
   Network_FacebookAd fb;

    public AdManager(Activity activity) {
        this.activity=activity;
        admobAds=new AdmobAds(activity);
        ironSource=new Ironsource(activity);
        unityAd=new Network_UnityAd(activity);
      fb=new Network_FacebookAd(activity);
    }

    public void ShowBanner(FrameLayout bannerView){
        // AConfig.data and its controls must be non-null here, and a null AdsType makes the string
        // switch throw NullPointerException.
        switch (AConfig.data.getControls().getAdsType()){
            case "Admob":
                admobAds.showBanner(bannerView);
                break;
            case "iron":
                // On the "iron" path, loadBanner both initialises the SDK and creates a fresh
                // banner each time it is called.
                ironSource.loadBanner(bannerView);
                break;
            case "Unity":
               unityAd.ShowBanner(bannerView);
                break;
            case "FB":
                Log.d(TAG, "ShowBanner: ");
              fb.ShowBanner(bannerView);
                break;


        }}

    public void ShowNative(FrameLayout nativeContainer){
        // Only "Admob" and "FB" support natives; "iron" and "Unity" fall through and leave the
        // container empty.
        switch (AConfig.data.getControls().getAdsType()){
            case "Admob":
                admobAds.AdmobNative(nativeContainer);
                break;

            case "FB":
              fb.createNative(nativeContainer);
                break;


        }}

    /**
     * Shows a blocking progress dialog, then waits for the chosen network to report back. If the
     * type matches no case, the dialog is dismissed and the callback runs without an ad.
     */
    public void ShowInter(InterCallback callback) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout set after show() replaces the one set before it, so progressdialog is what
        // the user sees.
        progressDialog.setContentView(R.layout.progressdialog);
        progressDialog.setIndeterminate(true);
        // Back and outside touches cannot close the dialog; only a network callback or the default
        // branch removes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        switch (AConfig.data.getControls().getAdsType()) {
            case "Admob":
                admobAds.loadInter(() -> {
                    // Dismiss only if still showing, then hand control back; every network branch
                    // below repeats this pattern, so a change here must be made in all four.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    callback.call();
                });

                break;
            case "iron":
                ironSource.show_interstitial_ad(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    callback.call();

                });
                break;
            case "Unity":
              unityAd.ShowInter(()->{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    callback.call();
                });

                break;

            case "FB":
             fb.ShowInter(()->{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    callback.call();
                });
                break;

            default:
                progressDialog.dismiss();
                callback.call();
        }
    }

    /**
     * Only the ironSource banner is released; any exception is printed and swallowed so teardown
     * continues.
     */
    public void Destroy(){
        try {
            ironSource.DestroyBanner();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
