/*
 * Builds the StringPreference holding the chosen space URL from
 * AppModule.provideChosenSpaceUrlPreference, using the current Application and SharedPreferences.
 * The component caches it with SingleCheck, so this get normally runs once per component.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;
import android.content.SharedPreferences;

import com.priverio.dashclock.hackerspace.data.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChosenSpaceUrlPreferenceFactory implements Factory<StringPreference> {
    private final AppModule module;
    private final Provider<Application> appProvider;
    private final Provider<SharedPreferences> prefsProvider;

    /**
     * The asserts check for null only when assertions are enabled; a null provider otherwise
     * surfaces as an exception on the first get.
     */
    public AppModule_ProvideChosenSpaceUrlPreferenceFactory(final AppModule module, final Provider<Application> appProvider, final Provider<SharedPreferences> prefsProvider) {
        assert module != null;
        this.module = module;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public StringPreference get() {
        // Application and SharedPreferences are fetched fresh for each call, and a null preference
        // from the module is rejected instead of passed on.
        return Preconditions.checkNotNull(module.provideChosenSpaceUrlPreference(appProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(AppModule module, Provider<Application> appProvider, Provider<SharedPreferences> prefsProvider) {
        return new AppModule_ProvideChosenSpaceUrlPreferenceFactory(module, appProvider, prefsProvider);
    }
}
