/*
 * Test harness that plays DashClock's host side. Its constructor creates StatusService under
 * Robolectric, binds to it through the DashClock AIDL interface and registers itself as host, so
 * the extension's publishUpdate calls land in a queue that update() polls. The static helpers
 * drive the real UI: openSettings finds the settings activity through the service's manifest
 * metadata, chooseSpace taps through the list dialog, showStatusToast sends the receiver's
 * broadcast, and waitFor pumps the main looper until a condition holds.
 */
package com.priverio.dashclock.hackerspace;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.google.android.apps.dashclock.api.internal.IExtension;
import com.google.android.apps.dashclock.api.internal.IExtensionHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Does DashClock's part under Robolectric, for the tests and DashClockHostExample.
 */
public class DashClockHost extends IExtensionHost.Stub {
    /**
     * publishUpdate arrives from the extension's worker thread, so a thread-safe blocking queue
     * hands the data to the polling test thread.
     */
    private final BlockingQueue<ExtensionData> published = new LinkedBlockingQueue<>();
    private final IExtension extension;

    public DashClockHost() throws Exception {
        Intent intent = new Intent(DashClockExtension.ACTION_EXTENSION);
        StatusService service = Robolectric.buildService(StatusService.class, intent).create().get();
        extension = IExtension.Stub.asInterface(service.onBind(intent));
        // The false argument is the isReconnect flag.
        extension.onInitialize(this, false);
    }

    public void requestUpdate() throws Exception {
        // Only requests an update; it returns before the worker thread publishes anything.
        extension.onUpdate(DashClockExtension.UPDATE_REASON_MANUAL);
    }

    /** Returns what the extension publishes next, or null after 10 seconds. */
    public ExtensionData update() throws Exception {
        requestUpdate();
        return published.poll(10, TimeUnit.SECONDS);
    }

    @Override
    public void publishUpdate(ExtensionData data) {
        published.add(data);
    }

    /**
     * These host callbacks are accepted and ignored, since the tests trigger updates only through
     * requestUpdate.
     */
    @Override
    public void addWatchContentUris(String[] contentUris) {
    }

    @Override
    public void setUpdateWhenScreenOn(boolean updateWhenScreenOn) {
    }

    @Override
    public void removeAllWatchContentUris() {
    }

    public static PreferenceFragment openSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the settingsActivity metadata from the service's manifest entry, so a wrong class
        // name there makes this lookup fail.
        String name = app.getPackageManager()
                .getServiceInfo(new ComponentName(app, StatusService.class), PackageManager.GET_META_DATA)
                .metaData.getString("settingsActivity");
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // SettingsActivity places its fragment in android.R.id.content, so that is where it is
        // found.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the list of spaces once it has loaded, then the space of that name. */
    public static ListPreference chooseSpace(PreferenceFragment settings, String space) {
        ListPreference list = (ListPreference) settings.findPreference("space");
        // The list is enabled only once the directory has loaded, so this waits for that network
        // call.
        waitFor(list::isEnabled);
        list.performClick(settings.getPreferenceScreen());
        // Idling the main looper lets the dialog appear before an item is clicked.
        shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        int index = list.findIndexOfValue(space);
        ((AlertDialog) list.getDialog()).getListView().performItemClick(null, index, index);
        shadowOf(getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return list;
    }

    public static String showStatusToast() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowToast.reset();
        app.sendBroadcast(new Intent("com.priverio.dashclock.hackerspace.action.SHOW_STATUS").setPackage(app.getPackageName()));
        // The toast record is reset first, so a toast from an earlier call cannot satisfy this
        // wait.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds of 10 ms looper time plus 10 ms of real sleep, about 10 seconds of
        // wall time at least; the sleep lets background network threads make progress.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
