/*
 * Declares the singleton-scoped graph built from AppModule and AnalyticsModule, with one inject
 * method for each class whose fields it fills.
 */
package com.priverio.dashclock.hackerspace;

import com.priverio.dashclock.hackerspace.ui.SettingsFragment;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {
        AppModule.class,
        AnalyticsModule.class
})
public interface HackDashComponent {

    void inject(StatusService statusService);

    void inject(StatusToastReceiver statusToastReceiver);

    void inject(SettingsFragment settingsFragment);
}
