/*
 * Preference screen for choosing the hackerspace. onCreate injects, inflates the preferences,
 * shows the stored choice, then requests the directory; when it arrives, the names fill the list
 * and enable it. Picking a name stores it together with its status URL from the same map. A failed
 * or bodiless response leaves the list disabled with a failure summary.
 */
package com.priverio.dashclock.hackerspace.ui;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.priverio.dashclock.hackerspace.Analytics;
import com.priverio.dashclock.hackerspace.BaseApp;
import com.priverio.dashclock.hackerspace.R;
import com.priverio.dashclock.hackerspace.SpaceApiService;
import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the SpaceAPI directory's spaces by name; the list is disabled until the directory loads.
 */
public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    @Inject
    SpaceApiService spaceApiService;
    @Inject
    HackerSpacePreference hackerSpacePreference;
    @Inject
    Analytics analytics;

    private ListPreference spacePreference;
    /**
     * A TreeMap orders the names by case-sensitive String comparison, so Zeta and Alpha become
     * Alpha, Zeta, and uppercase names come before lowercase ones.
     */
    private final Map<String, String> directory = new TreeMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.component(getActivity()).inject(this);
        addPreferencesFromResource(R.xml.preferences);
        spacePreference = (ListPreference) findPreference("space");
        spacePreference.setOnPreferenceChangeListener(this);
        spacePreference.setValue(hackerSpacePreference.getName());
        showChosenSpace();
        spaceApiService.directory().enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                directory.putAll(response.body());
                String[] names = directory.keySet().toArray(new String[0]);
                spacePreference.setEntries(names);
                // Entry values are the names themselves, so onPreferenceChange receives a name it
                // can look up in the directory map.
                spacePreference.setEntryValues(names);
                spacePreference.setEnabled(true);
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                spacePreference.setSummary(R.string.pref_space_summary_failed);
            }
        });
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String name = (String) newValue;
        // The map is filled before the list is enabled, so directory.get finds the URL for any
        // name the user can pick.
        hackerSpacePreference.choose(name, directory.get(name));
        analytics.trackEvent("settings", "choose space", name);
        showChosenSpace();
        // Returning true lets the ListPreference keep the new value as well.
        return true;
    }

    private void showChosenSpace() {
        if (hackerSpacePreference.isChosen()) {
            spacePreference.setSummary(hackerSpacePreference.getName());
        } else {
            spacePreference.setSummary(R.string.pref_space_summary_none);
        }
    }
}
