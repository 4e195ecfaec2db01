/*
 * Keeps an append-only list of strings in the default SharedPreferences. The list is stored as a
 * count under "Status_size" and one entry per key, "Status_0", "Status_1" and so on. saveArray
 * adds one entry; loadArray rebuilds the whole list in insertion order.
 */
package com.fenratix.sevaaxtrbagiz.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PrefIsShow {

    public static boolean saveArray(Context context, String flagsStatus) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        // With a stored count of 2, the new entry goes to "Status_2" and the count becomes 3, and
        // a single commit writes both.
        int statusSize = sp.getInt("Status_size", 0);
        editor.putInt("Status_size", statusSize + 1);
        editor.remove("Status_" + statusSize);
        editor.putString("Status_" + statusSize, flagsStatus);
        return editor.commit();
    }

    public static List<String> loadArray(Context context) {
        List<String> statusList = new ArrayList<>();
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        statusList.clear();
        int statusSize = mPrefs.getInt("Status_size", 0);


        // An index that has a count but no stored key is returned as null.
        for (int i = 0; i < statusSize; i++)
            statusList.add(mPrefs.getString("Status_" + i, null));

        return statusList;
    }


}
