/*
 * Settings screen inflated from the preferences XML; LameActivity.onResume reads the ads switch it
 * stores.
 */
package com.selnolix.lame;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Preferences extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
