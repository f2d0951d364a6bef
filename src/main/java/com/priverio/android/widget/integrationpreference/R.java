package com.priverio.android.widget.integrationpreference;

public final class R {
    public static final class color {
        public static final int error_color = 0x7f0d0022;
    }
    public static final class layout {
        public static final int preference_widget_error = 0x7f040039;
    }
    public static final class styleable {
        /** Attributes that can be used with a IntegrationPreference.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #IntegrationPreference_integrationIntentAction com.priverio.dashclock.hackerspace:integrationIntentAction}</code></td><td></td></tr>
           <tr><td><code>{@link #IntegrationPreference_integrationIntentData com.priverio.dashclock.hackerspace:integrationIntentData}</code></td><td></td></tr>
           <tr><td><code>{@link #IntegrationPreference_integrationIntentMimeType com.priverio.dashclock.hackerspace:integrationIntentMimeType}</code></td><td></td></tr>
           <tr><td><code>{@link #IntegrationPreference_integrationIntentTargetClass com.priverio.dashclock.hackerspace:integrationIntentTargetClass}</code></td><td></td></tr>
           <tr><td><code>{@link #IntegrationPreference_integrationIntentTargetPackage com.priverio.dashclock.hackerspace:integrationIntentTargetPackage}</code></td><td></td></tr>
           </table>
           @see #IntegrationPreference_integrationIntentAction
           @see #IntegrationPreference_integrationIntentData
           @see #IntegrationPreference_integrationIntentMimeType
           @see #IntegrationPreference_integrationIntentTargetClass
           @see #IntegrationPreference_integrationIntentTargetPackage
         */
        public static final int[] IntegrationPreference = {
            0x7f0100d4, 0x7f0100d5, 0x7f0100d6, 0x7f0100d7,
            0x7f0100d8, 0x7f0100d9, 0x7f0100da, 0x7f0100db,
            0x7f0100dc, 0x7f0100dd
        };
        /**
          @attr name com.priverio.dashclock.hackerspace:integrationIntentAction
        */
        public static final int IntegrationPreference_integrationIntentAction = 2;
        /**
          @attr name com.priverio.dashclock.hackerspace:integrationIntentData
        */
        public static final int IntegrationPreference_integrationIntentData = 0;
        /**
          @attr name com.priverio.dashclock.hackerspace:integrationIntentMimeType
        */
        public static final int IntegrationPreference_integrationIntentMimeType = 1;
        /**
          @attr name com.priverio.dashclock.hackerspace:integrationIntentTargetClass
        */
        public static final int IntegrationPreference_integrationIntentTargetClass = 4;
        /**
          @attr name com.priverio.dashclock.hackerspace:integrationIntentTargetPackage
        */
        public static final int IntegrationPreference_integrationIntentTargetPackage = 3;
    }
}
