/*
 * Event-tracking interface; DebugAnalytics writes each event as one debug line under the tag
 * Analytics, in the form category / action / label, which the tests read back through ShadowLog.
 */
package com.priverio.dashclock.hackerspace;

import android.util.Log;

public interface Analytics {

    void trackEvent(String category, String action, String label);

    /**
     * Writes each event to the Android log instead of sending it anywhere.
     */
    final class DebugAnalytics implements Analytics {
        private static final String TAG = "Analytics";

        @Override
        public void trackEvent(String category, String action, String label) {
            Log.d(TAG, category + " / " + action + " / " + label);
        }
    }
}
