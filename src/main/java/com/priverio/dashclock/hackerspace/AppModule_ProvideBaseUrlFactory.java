/*
 * Dagger factory for the base-URL binding: each get() calls provideBaseUrl afresh, so the
 * spaceapi.url property is reread every time, and a null result fails with NullPointerException
 * because the method is not @Nullable.
 */
package com.priverio.dashclock.hackerspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class AppModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
    private final AppModule module;

    public AppModule_ProvideBaseUrlFactory(final AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HttpUrl get() {
        return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpUrl> create(AppModule module) {
        return new AppModule_ProvideBaseUrlFactory(module);
    }
}
