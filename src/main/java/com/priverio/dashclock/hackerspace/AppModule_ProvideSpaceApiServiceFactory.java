/*
 * Builds SpaceApiService from a Retrofit instance through AppModule.provideSpaceApiService. The
 * component caches the result with DoubleCheck, so this get, and the Retrofit build it triggers,
 * normally run once.
 */
package com.priverio.dashclock.hackerspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideSpaceApiServiceFactory implements Factory<SpaceApiService> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideSpaceApiServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SpaceApiService get() {
        // Retrofit is requested only when get runs, not when the factory is created, so no network
        // setup happens until the service is first needed.
        return Preconditions.checkNotNull(module.provideSpaceApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpaceApiService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideSpaceApiServiceFactory(module, retrofitProvider);
    }
}
