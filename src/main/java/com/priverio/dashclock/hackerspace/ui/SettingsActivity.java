/*
 * Hosts SettingsFragment as the whole content view, adding it only on first creation because after
 * recreation the fragment manager restores the old one and a second would stack on it.
 */
package com.priverio.dashclock.hackerspace.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * The settings activity that DashClock opens for this extension.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
