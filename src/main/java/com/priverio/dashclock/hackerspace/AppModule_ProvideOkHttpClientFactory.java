/*
 * Builds the OkHttpClient by passing the current Application to the static
 * AppModule.provideOkHttpClient. Each get would create a new client, but the component wraps this
 * factory in DoubleCheck, so every consumer shares one client.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Application> appProvider;

    public AppModule_ProvideOkHttpClientFactory(final Provider<Application> appProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public OkHttpClient get() {
        // A null client from the module throws here instead of reaching Retrofit.
        return Preconditions.checkNotNull(AppModule.provideOkHttpClient(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(Provider<Application> appProvider) {
        return new AppModule_ProvideOkHttpClientFactory(appProvider);
    }
}
