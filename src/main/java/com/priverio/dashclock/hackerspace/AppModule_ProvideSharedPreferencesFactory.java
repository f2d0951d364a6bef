/*
 * Dagger factory for the SharedPreferences binding: get() pulls the Application from its provider,
 * passes it to provideSharedPreferences and rejects a null result with NullPointerException.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final Provider<Application> appProvider;

    /**
     * These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
     * a null provider shows up later, at the first get().
     */
    public AppModule_ProvideSharedPreferencesFactory(final AppModule module, final Provider<Application> appProvider) {
        assert module != null;
        this.module = module;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public SharedPreferences get() {
        return Preconditions.checkNotNull(module.provideSharedPreferences(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(AppModule module, Provider<Application> appProvider) {
        return new AppModule_ProvideSharedPreferencesFactory(module, appProvider);
    }
}
