/*
 * DashClock extension that publishes the chosen space's open or closed state. Each update logs an
 * analytics event, then either publishes a prompt whose click opens SettingsActivity, or fetches
 * the status document and publishes status, title and message. Network errors, non-2xx responses
 * and JSON of the wrong shape are only logged and publish nothing.
 */
package com.priverio.dashclock.hackerspace;

import android.content.Intent;
import android.util.Log;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.priverio.dashclock.hackerspace.SpaceApiService.SpaceStatus;
import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;
import com.priverio.dashclock.hackerspace.ui.SettingsActivity;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * onUpdateData runs on the extension's own background thread, so it fetches synchronously.
 */
public class StatusService extends DashClockExtension {
    private static final String TAG = "StatusService";

    @Inject
    HackerSpacePreference hackerSpacePreference;
    @Inject
    SpaceApiService spaceApiService;
    @Inject
    Analytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before any onUpdateData call, because the update path
        // reads all three injected fields.
        BaseApp.component(this).inject(this);
    }

    @Override
    protected void onUpdateData(int reason) {
        analytics.trackEvent("extension", "update", String.valueOf(reason));
        ExtensionData data = new ExtensionData().visible(true).icon(R.drawable.ic_extension);
        if (!hackerSpacePreference.isChosen()) {
            publishUpdate(data.status(getString(R.string.status_choose))
                    .expandedTitle(getString(R.string.title_choose))
                    .clickIntent(new Intent(this, SettingsActivity.class)));
            return;
        }
        String name = hackerSpacePreference.getName();
        try {
            Response<SpaceStatus> response = spaceApiService.status(hackerSpacePreference.getUrl()).execute();
            SpaceStatus status = response.body();
            // Retrofit gives a null body for any non-2xx response, such as the HTTP 500 the tests
            // serve; only the code is logged.
            if (status == null) {
                Log.w(TAG, "HTTP " + response.code() + " for " + name);
                return;
            }
            boolean open = status.state.open;
            publishUpdate(data.status(getString(open ? R.string.status_open : R.string.status_closed))
                    .expandedTitle(getString(open ? R.string.title_open : R.string.title_closed, name))
                    .expandedBody(status.state.message));
        } catch (IOException | JsonDataException e) {
            Log.w(TAG, "Fetch failed for " + name, e);
        }
    }
}
