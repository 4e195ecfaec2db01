/*
 * Plain holder for the remote ad and update settings: per-network keys and unit ids, the AdsType
 * selector, a package name, an update flag and its message. It is filled either through the full
 * constructor or field by field through the setters. There is no @SerializedName here, so a
 * reflective mapper matches these exact field names, and renaming a field changes the key it
 * expects.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

public class Controls{
    /**
     * App key passed to IronSource.init before both the banner and the interstitial are used.
     */
    public String  IronKey;
    public String AdmobBannerUnitId;
    public String AdmobInterUnitId;
    public String AdmobNativeUnitId;
    public String FBBanner;
    public String FbInter;
    public String FBNative;
    public String UnityId;
    /**
     * Selector that AdManager switches on. Expected values are "Admob", "iron", "Unity" and "FB",
     * compared exactly, so "admob" would match nothing.
     */
    public String AdsType;
    public String appPackageName;
    /**
     * Defaults to false when never set.
     */
    public boolean UpdateAvailable;

    public String getFBBanner() {
        return FBBanner;
    }

    public void setFBBanner(String FBBanner) {
        this.FBBanner = FBBanner;
    }

    public String getFbInter() {
        return FbInter;
    }

    public void setFbInter(String fbInter) {
        FbInter = fbInter;
    }

    public String getFBNative() {
        return FBNative;
    }

    public void setFBNative(String FBNative) {
        this.FBNative = FBNative;
    }

    public String getUnityId() {
        return UnityId;
    }

    public void setUnityId(String unityId) {
        UnityId = unityId;
    }

    /**
     * Package-private, unlike the other fields; outside the package it is reachable only through
     * getUpdate_Msg and setUpdate_Msg.
     */
    String Update_Msg;

    public Controls() {
    }

    /**
     * Takes twelve values in the order the fields are declared, ending with updateAvailable and
     * then update_Msg. Swapping two same-typed String arguments compiles silently but puts values
     * in the wrong fields.
     */
    public Controls(String ironKey, String admobBannerUnitId, String admobInterUnitId, String admobNativeUnitId, String FBBanner, String fbInter, String FBNative, String unityId, String adsType, String appPackageName, boolean updateAvailable, String update_Msg) {
        IronKey = ironKey;
        AdmobBannerUnitId = admobBannerUnitId;
        AdmobInterUnitId = admobInterUnitId;
        AdmobNativeUnitId = admobNativeUnitId;
        this.FBBanner = FBBanner;
        FbInter = fbInter;
        this.FBNative = FBNative;
        UnityId = unityId;
        AdsType = adsType;
        this.appPackageName = appPackageName;
        UpdateAvailable = updateAvailable;
        Update_Msg = update_Msg;
    }

    public String getUpdate_Msg() {
        return Update_Msg;
    }

    public void setUpdate_Msg(String update_Msg) {
        Update_Msg = update_Msg;
    }

    public String getIronKey() {
        return IronKey;
    }

    public void setIronKey(String ironKey) {
        IronKey = ironKey;
    }

    public String getAdmobBannerUnitId() {
        return AdmobBannerUnitId;
    }

    public void setAdmobBannerUnitId(String admobBannerUnitId) {
        AdmobBannerUnitId = admobBannerUnitId;
    }

    public String getAdmobInterUnitId() {
        return AdmobInterUnitId;
    }

    public void setAdmobInterUnitId(String admobInterUnitId) {
        AdmobInterUnitId = admobInterUnitId;
    }

    public String getAdmobNativeUnitId() {
        return AdmobNativeUnitId;
    }

    public void setAdmobNativeUnitId(String admobNativeUnitId) {
        AdmobNativeUnitId = admobNativeUnitId;
    }

    public String getAdsType() {
        return AdsType;
    }

    public void setAdsType(String adsType) {
        AdsType = adsType;
    } public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public boolean isUpdateAvailable() {
        return UpdateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        UpdateAvailable = updateAvailable;
    }
}
