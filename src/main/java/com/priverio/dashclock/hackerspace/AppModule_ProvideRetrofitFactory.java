/*
 * Builds a Retrofit instance from AppModule.provideRetrofit using the base URL, HTTP client and
 * Moshi providers. The component does not cache this factory, so every get builds a new Retrofit.
 * Its only consumer is the DoubleCheck-cached SpaceApiService, so in practice one Retrofit is made
 * per component.
 */
package com.priverio.dashclock.hackerspace;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;
    private final Provider<HttpUrl> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Moshi> moshiProvider;

    /**
     * The null checks are plain asserts and run only when assertions are enabled.
     */
    public AppModule_ProvideRetrofitFactory(final AppModule module, final Provider<HttpUrl> baseUrlProvider, final Provider<OkHttpClient> clientProvider, final Provider<Moshi> moshiProvider) {
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert moshiProvider != null;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Retrofit get() {
        // Arguments are resolved left to right: the base URL, then the client, then Moshi. The
        // base URL provider is uncached and is asked again each time, while the client and Moshi
        // come from cached providers and are shared.
        return Preconditions.checkNotNull(module.provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(AppModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
        return new AppModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, moshiProvider);
    }
}
