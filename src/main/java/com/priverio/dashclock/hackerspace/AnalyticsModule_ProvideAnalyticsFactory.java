/*
 * Hands out Analytics by calling the static AnalyticsModule.provideAnalytics on every get, so no
 * module instance is needed. create always returns one shared factory, and a null result is
 * rejected with the given message.
 */
package com.priverio.dashclock.hackerspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
    private static final AnalyticsModule_ProvideAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideAnalyticsFactory();

    @Override
    public Analytics get() {
        return Preconditions.checkNotNull(AnalyticsModule.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Analytics> create() {
        return INSTANCE;
    }
}
