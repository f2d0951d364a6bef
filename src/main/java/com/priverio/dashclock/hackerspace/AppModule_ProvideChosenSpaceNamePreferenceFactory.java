/*
 * Builds the StringPreference holding the chosen space name by passing the current Application and
 * SharedPreferences to AppModule.provideChosenSpaceNamePreference. The component wraps this
 * factory in SingleCheck, so get normally runs once per component.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;
import android.content.SharedPreferences;

import com.priverio.dashclock.hackerspace.data.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChosenSpaceNamePreferenceFactory implements Factory<StringPreference> {
    private final AppModule module;
    private final Provider<Application> appProvider;
    private final Provider<SharedPreferences> prefsProvider;

    /**
     * The asserts check for null only when assertions are enabled; otherwise a null provider is
     * stored and fails later, on get.
     */
    public AppModule_ProvideChosenSpaceNamePreferenceFactory(final AppModule module, final Provider<Application> appProvider, final Provider<SharedPreferences> prefsProvider) {
        assert module != null;
        this.module = module;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public StringPreference get() {
        // Both providers are read on every call, before the module method runs, and a null result
        // throws rather than being returned.
        return Preconditions.checkNotNull(module.provideChosenSpaceNamePreference(appProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(AppModule module, Provider<Application> appProvider, Provider<SharedPreferences> prefsProvider) {
        return new AppModule_ProvideChosenSpaceNamePreferenceFactory(module, appProvider, prefsProvider);
    }
}
