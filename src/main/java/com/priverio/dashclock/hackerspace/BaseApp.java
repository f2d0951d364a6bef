/*
 * Creates the Dagger component once per process in onCreate; component() reaches it through the
 * application context, so any Context of this app works, but the field is still null before
 * onCreate has run.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;
import android.content.Context;

/**
 * Builds the component that the service, the receiver and the settings screen inject from.
 */
public class BaseApp extends Application {
    private HackDashComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerHackDashComponent.builder().application(this).build();
    }

    public static HackDashComponent component(Context context) {
        return ((BaseApp) context.getApplicationContext()).component;
    }
}
