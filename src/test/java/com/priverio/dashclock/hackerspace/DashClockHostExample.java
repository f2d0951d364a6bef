/*
 * Manual run rather than an assertion: chooses the space named by the space system property
 * through the real settings screen, then prints its summary, one extension update and the toast
 * text.
 */
package com.priverio.dashclock.hackerspace;

import com.google.android.apps.dashclock.api.ExtensionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Does DashClock's part against -Dspaceapi.url for the space -Dspace; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class DashClockHostExample {

    @Test
    public void run() throws Exception {
        System.out.println("Settings: chose " + DashClockHost.chooseSpace(DashClockHost.openSettings(), System.getProperty("space")).getSummary());
        ExtensionData data = new DashClockHost().update();
        System.out.println("Extension: " + data.status() + " | " + data.expandedTitle() + " | " + data.expandedBody());
        System.out.println("Toast: " + DashClockHost.showStatusToast());
    }
}
