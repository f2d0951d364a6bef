/*
 * Fills the hackerSpacePreference, spaceApiService and analytics fields of a StatusService from
 * three providers supplied by the component. A service must be passed to injectMembers before it
 * uses those fields. Each call reads the providers again, but the component passes cached
 * providers, so every service receives the same shared instances.
 */
package com.priverio.dashclock.hackerspace;

import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusService_MembersInjector implements MembersInjector<StatusService> {
    private final Provider<HackerSpacePreference> hackerSpacePreferenceProvider;
    private final Provider<SpaceApiService> spaceApiServiceProvider;
    private final Provider<Analytics> analyticsProvider;

    /**
     * The asserts reject null providers only when assertions are enabled.
     */
    public StatusService_MembersInjector(final Provider<HackerSpacePreference> hackerSpacePreferenceProvider, final Provider<SpaceApiService> spaceApiServiceProvider, final Provider<Analytics> analyticsProvider) {
        assert hackerSpacePreferenceProvider != null;
        this.hackerSpacePreferenceProvider = hackerSpacePreferenceProvider;
        assert spaceApiServiceProvider != null;
        this.spaceApiServiceProvider = spaceApiServiceProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<StatusService> create(Provider<HackerSpacePreference> hackerSpacePreferenceProvider, Provider<SpaceApiService> spaceApiServiceProvider, Provider<Analytics> analyticsProvider) {
        return new StatusService_MembersInjector(hackerSpacePreferenceProvider, spaceApiServiceProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(StatusService instance) {
        // A null target fails here, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order. If a provider throws, the fields above it are already
        // assigned and the ones below keep their old values.
        instance.hackerSpacePreference = hackerSpacePreferenceProvider.get();
        instance.spaceApiService = spaceApiServiceProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
