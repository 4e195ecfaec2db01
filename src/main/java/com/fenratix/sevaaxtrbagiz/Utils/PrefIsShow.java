package com.fenratix.sevaaxtrbagiz.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PrefIsShow {

    /**
     * Appends flagsStatus under "Status_<n>" and bumps "Status_size"; with size 2 the value goes
     * to Status_2 and size becomes 3. commit writes synchronously and returns success.
     */
    public static boolean saveArray(Context paramContext, String flagsStatus) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(paramContext);
        SharedPreferences.Editor mEdit1 = sp.edit();
        int statusSize = sp.getInt("Status_size", 0);
        mEdit1.putInt("Status_size", statusSize + 1);
        mEdit1.remove("Status_" + statusSize);
        mEdit1.putString("Status_" + statusSize, flagsStatus);
        return mEdit1.commit();
    }

    /**
     * Returns entries in insertion order; any index with no stored string comes back as null.
     */
    public static List<String> loadArray(Context paramContext) {
        List<String> paramLanguageList = new ArrayList<>();
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(paramContext);
        paramLanguageList.clear();
        int statusSize = mPrefs.getInt("Status_size", 0);


        for (int i = 0; i < statusSize; i++)
            paramLanguageList.add(mPrefs.getString("Status_" + i, null));

        return paramLanguageList;
    }


}
