/*
 * Fills the three @Inject fields of a SettingsFragment from their providers by writing the fields
 * directly, which is why those fields are package-visible rather than private.
 */
package com.priverio.dashclock.hackerspace.ui;

import com.priverio.dashclock.hackerspace.Analytics;
import com.priverio.dashclock.hackerspace.SpaceApiService;
import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SpaceApiService> spaceApiServiceProvider;
    private final Provider<HackerSpacePreference> hackerSpacePreferenceProvider;
    private final Provider<Analytics> analyticsProvider;

    public SettingsFragment_MembersInjector(final Provider<SpaceApiService> spaceApiServiceProvider, final Provider<HackerSpacePreference> hackerSpacePreferenceProvider, final Provider<Analytics> analyticsProvider) {
        assert spaceApiServiceProvider != null;
        this.spaceApiServiceProvider = spaceApiServiceProvider;
        assert hackerSpacePreferenceProvider != null;
        this.hackerSpacePreferenceProvider = hackerSpacePreferenceProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<SpaceApiService> spaceApiServiceProvider, Provider<HackerSpacePreference> hackerSpacePreferenceProvider, Provider<Analytics> analyticsProvider) {
        return new SettingsFragment_MembersInjector(spaceApiServiceProvider, hackerSpacePreferenceProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // A null instance fails at once with this message instead of a bare NullPointerException
        // on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, so unscoped bindings give every injected fragment
        // a fresh object.
        instance.spaceApiService = spaceApiServiceProvider.get();
        instance.hackerSpacePreference = hackerSpacePreferenceProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
