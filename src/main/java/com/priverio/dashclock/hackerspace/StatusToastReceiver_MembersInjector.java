/*
 * Fills the hackerSpacePreference and spaceApiService fields of a StatusToastReceiver from two
 * providers supplied by the component. Unlike the StatusService injector, it sets no analytics
 * field. The receiver must be injected before it reads those fields, and with the component's
 * cached providers it shares instances with the other injected classes.
 */
package com.priverio.dashclock.hackerspace;

import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusToastReceiver_MembersInjector implements MembersInjector<StatusToastReceiver> {
    private final Provider<HackerSpacePreference> hackerSpacePreferenceProvider;
    private final Provider<SpaceApiService> spaceApiServiceProvider;

    /**
     * Null providers are caught only when assertions are enabled.
     */
    public StatusToastReceiver_MembersInjector(final Provider<HackerSpacePreference> hackerSpacePreferenceProvider, final Provider<SpaceApiService> spaceApiServiceProvider) {
        assert hackerSpacePreferenceProvider != null;
        this.hackerSpacePreferenceProvider = hackerSpacePreferenceProvider;
        assert spaceApiServiceProvider != null;
        this.spaceApiServiceProvider = spaceApiServiceProvider;
    }

    public static MembersInjector<StatusToastReceiver> create(Provider<HackerSpacePreference> hackerSpacePreferenceProvider, Provider<SpaceApiService> spaceApiServiceProvider) {
        return new StatusToastReceiver_MembersInjector(hackerSpacePreferenceProvider, spaceApiServiceProvider);
    }

    @Override
    public void injectMembers(StatusToastReceiver instance) {
        // A null receiver throws before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The preference is assigned first, so a failure in the service provider leaves the
        // preference set and spaceApiService unchanged.
        instance.hackerSpacePreference = hackerSpacePreferenceProvider.get();
        instance.spaceApiService = spaceApiServiceProvider.get();
    }
}
