/*
 * Supplies Moshi through the static AppModule.provideMoshi, so it needs neither a module instance
 * nor dependencies. create returns one shared factory, and the component caches its result with
 * DoubleCheck.
 */
package com.priverio.dashclock.hackerspace;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
    private static final AppModule_ProvideMoshiFactory INSTANCE = new AppModule_ProvideMoshiFactory();

    @Override
    public Moshi get() {
        return Preconditions.checkNotNull(AppModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Moshi> create() {
        return INSTANCE;
    }
}
