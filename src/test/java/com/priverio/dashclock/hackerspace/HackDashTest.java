/*
 * End-to-end Robolectric tests of the extension, the receiver and the settings screen against a
 * MockWebServer. Before each test spaceapi.url points the app at the server; chooseHack writes the
 * chosen name and a status URL on that server straight into SharedPreferences. Responses are
 * served one per request in the order enqueued, which pairs each update or toast with its body.
 */
package com.priverio.dashclock.hackerspace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.google.android.apps.dashclock.api.ExtensionData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HackDashTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void pointAtServer() {
        // Must be set before the settings screen or the service first needs SpaceApiService, since
        // the base URL is read when that is built.
        System.setProperty("spaceapi.url", server.url("/").toString());
    }

    private void chooseHack() {
        // These keys must equal the pref_chosen_space_name_key and pref_chosen_space_url_key
        // strings; commit writes synchronously, so the choice is visible before the next step.
        prefs.edit().putString("chosen_space_name", "Hack").putString("chosen_space_url", server.url("/hack.json").toString()).commit();
    }

    private void enqueue(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    private void enqueueFailure() {
        server.enqueue(new MockResponse().setResponseCode(500));
    }

    private static boolean logged(String event) {
        // Matches by prefix because the label part, such as the update reason, varies.
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith(event));
    }

    @Test
    public void extensionPublishesOpenAndClosed() throws Exception {
        chooseHack();
        enqueue("{\"state\":{\"open\":true,\"message\":\"Come in\"}}");
        enqueue("{\"state\":{\"open\":false,\"message\":\"Gone home\"}}");
        DashClockHost host = new DashClockHost();

        ExtensionData open = host.update();
        assertEquals("Open", open.status());
        assertEquals("Hack is open", open.expandedTitle());
        // takeRequest returns requests in arrival order, so this is the first update's fetch.
        assertEquals("/hack.json", server.takeRequest().getPath());
        ExtensionData closed = host.update();
        assertEquals("Closed", closed.status());
        assertEquals("Hack is closed", closed.expandedTitle());
        assertEquals("Gone home", closed.expandedBody());
        assertTrue(logged("extension / update"));
    }

    @Test
    public void extensionPromptsToChooseAndSkipsFailedFetches() throws Exception {
        DashClockHost host = new DashClockHost();
        ExtensionData prompt = host.update();
        assertEquals("Choose a hackerspace", prompt.expandedTitle());
        assertTrue(prompt.clickIntent().getComponent().getClassName().endsWith("SettingsActivity"));

        chooseHack();
        enqueueFailure();
        // A state given as a string makes Moshi throw JsonDataException, the second kind of
        // failure the service skips.
        enqueue("{\"state\":\"open\"}");
        enqueue("{\"state\":{\"open\":true}}");
        host.requestUpdate();
        host.requestUpdate();
        // the two failed fetches publish nothing, so the next update is the third
        assertEquals("Hack is open", host.update().expandedTitle());
    }

    @Test
    public void toastShowsStatusOrAsksToChooseOrSaysFetchFailed() {
        assertEquals("Choose a hackerspace", DashClockHost.showStatusToast());
        chooseHack();
        // There is no message field; the toast uses only the open flag and the name.
        enqueue("{\"state\":{\"open\":false}}");
        assertEquals("Hack is closed", DashClockHost.showStatusToast());
        enqueueFailure();
        // The 500 response yields a null body, so the receiver takes its failure path.
        assertEquals("Could not fetch the status of Hack", DashClockHost.showStatusToast());
    }

    @Test
    public void settingsListDirectoryAndStoreChoice() throws Exception {
        // Zeta is listed before Alpha so that the sorted entries asserted below show the TreeMap
        // ordering.
        enqueue("{\"Zeta\":\"http://z/s.json\",\"Alpha\":\"http://a/s.json\"}");
        ListPreference list = DashClockHost.chooseSpace(DashClockHost.openSettings(), "Zeta");

        assertEquals("/directory.json", server.takeRequest().getPath());
        assertArrayEquals(new CharSequence[] {"Alpha", "Zeta"}, list.getEntries());
        assertEquals("Zeta", list.getSummary());
        assertEquals("Zeta", prefs.getString("chosen_space_name", null));
        assertEquals("http://z/s.json", prefs.getString("chosen_space_url", null));
        assertTrue(logged("settings / choose space / Zeta"));
    }

    @Test
    public void settingsSayWhenDirectoryFails() throws Exception {
        enqueueFailure();
        Preference list = DashClockHost.openSettings().findPreference("space");
        // The failure callback sets the summary asynchronously, so the test waits on that text,
        // then checks the list never became enabled.
        DashClockHost.waitFor(() -> "Could not load the list of hackerspaces".equals(list.getSummary()));
        assertFalse(list.isEnabled());
    }

    @Test
    public void integrationShowsErrorUnlessDashClockIsInstalled() throws Exception {
        PreferenceFragment settings = DashClockHost.openSettings();
        Preference integration = settings.getPreferenceScreen().getPreference(1);
        // No activity handles the intent yet, so the error widget is set and the click starts
        // nothing.
        assertEquals(R.layout.preference_widget_error, integration.getWidgetLayoutResource());
        integration.performClick(settings.getPreferenceScreen());
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName dashClock = new ComponentName("net.nurik.roman.dashclock", "net.nurik.roman.dashclock.Main");
        // An activity with a MAIN filter in that package lets queryIntentActivities find a match;
        // the settings are reopened because availability is checked only when the preference is
        // built.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dashClock);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dashClock, new IntentFilter(Intent.ACTION_MAIN));
        settings = DashClockHost.openSettings();
        integration = settings.getPreferenceScreen().getPreference(1);
        // 0 means no widget layout was ever set.
        assertEquals(0, integration.getWidgetLayoutResource());
        integration.performClick(settings.getPreferenceScreen());
        assertEquals("net.nurik.roman.dashclock", shadowOf(app).getNextStartedActivity().getPackage());
    }
}
