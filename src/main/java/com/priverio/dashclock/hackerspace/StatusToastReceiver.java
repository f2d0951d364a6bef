/*
 * Answers a broadcast with a toast: a prompt when no space is chosen, otherwise the outcome of an
 * asynchronous status fetch. goAsync keeps the broadcast alive while Retrofit runs the call, and
 * every callback path ends with finish on that PendingResult.
 */
package com.priverio.dashclock.hackerspace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.priverio.dashclock.hackerspace.SpaceApiService.SpaceStatus;
import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the chosen space's status in a toast, from Retrofit's callback on the main thread.
 */
public class StatusToastReceiver extends BroadcastReceiver {

    @Inject
    HackerSpacePreference hackerSpacePreference;
    @Inject
    SpaceApiService spaceApiService;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver has no onCreate, so injection runs at the start of every onReceive.
        BaseApp.component(context).inject(this);
        // The callbacks run after onReceive has returned, so they use the application context
        // rather than the one passed in.
        final Context app = context.getApplicationContext();
        if (!hackerSpacePreference.isChosen()) {
            Toast.makeText(app, R.string.title_choose, Toast.LENGTH_LONG).show();
            return;
        }
        final String name = hackerSpacePreference.getName();
        final PendingResult result = goAsync();
        spaceApiService.status(hackerSpacePreference.getUrl()).enqueue(new Callback<SpaceStatus>() {
            @Override
            public void onResponse(Call<SpaceStatus> call, Response<SpaceStatus> response) {
                SpaceStatus status = response.body();
                if (status == null) {
                    // A null body, from any non-2xx status, goes down the failure path with a null
                    // Throwable, so the user sees the same message and finish still runs exactly
                    // once.
                    onFailure(call, null);
                    return;
                }
                String text = app.getString(status.state.open ? R.string.title_open : R.string.title_closed, name);
                Toast.makeText(app, text, Toast.LENGTH_LONG).show();
                result.finish();
            }

            @Override
            public void onFailure(Call<SpaceStatus> call, Throwable t) {
                Toast.makeText(app, app.getString(R.string.toast_failed, name), Toast.LENGTH_LONG).show();
                result.finish();
            }
        });
    }
}
