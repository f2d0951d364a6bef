/*
 * Dagger factory that builds the chosen-space preference from the name and URL StringPreference
 * providers; it keeps no instance itself, so each get() constructs a new one and asks both
 * providers again.
 */
package com.priverio.dashclock.hackerspace.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HackerSpacePreference_Factory implements Factory<HackerSpacePreference> {
    private final Provider<StringPreference> nameProvider;
    private final Provider<StringPreference> urlProvider;

    /**
     * The asserts take effect only when assertions are enabled.
     */
    public HackerSpacePreference_Factory(final Provider<StringPreference> nameProvider, final Provider<StringPreference> urlProvider) {
        assert nameProvider != null;
        this.nameProvider = nameProvider;
        assert urlProvider != null;
        this.urlProvider = urlProvider;
    }

    @Override
    public HackerSpacePreference get() {
        return new HackerSpacePreference(nameProvider.get(), urlProvider.get());
    }

    public static Factory<HackerSpacePreference> create(Provider<StringPreference> nameProvider, Provider<StringPreference> urlProvider) {
        return new HackerSpacePreference_Factory(nameProvider, urlProvider);
    }
}
