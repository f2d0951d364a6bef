/*
 * Supplies the Analytics object to the injection graph; it is always a new DebugAnalytics.
 */
package com.priverio.dashclock.hackerspace;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    static Analytics provideAnalytics() {
        return new Analytics.DebugAnalytics();
    }
}
