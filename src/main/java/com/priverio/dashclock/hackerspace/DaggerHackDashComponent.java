/*
 * Wires the app's object graph. The Builder takes an Application, and initialize links providers
 * from the AppModule and AnalyticsModule factories. The three inject methods then fill fields of
 * StatusService, StatusToastReceiver and SettingsFragment. HackerSpacePreference, OkHttpClient,
 * Moshi, SpaceApiService and Analytics are cached with DoubleCheck, the two string preferences
 * with SingleCheck, and SharedPreferences, base URL and Retrofit are uncached.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.priverio.dashclock.hackerspace.data.HackerSpacePreference;
import com.priverio.dashclock.hackerspace.data.HackerSpacePreference_Factory;
import com.priverio.dashclock.hackerspace.data.StringPreference;
import com.priverio.dashclock.hackerspace.ui.SettingsFragment;
import com.priverio.dashclock.hackerspace.ui.SettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHackDashComponent implements HackDashComponent {
    private Provider<Application> applicationProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<StringPreference> provideChosenSpaceNamePreferenceProvider;
    private Provider<StringPreference> provideChosenSpaceUrlPreferenceProvider;
    private Provider<HackerSpacePreference> hackerSpacePreferenceProvider;
    private Provider<HttpUrl> provideBaseUrlProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Moshi> provideMoshiProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<SpaceApiService> provideSpaceApiServiceProvider;
    private Provider<Analytics> provideAnalyticsProvider;
    private MembersInjector<StatusService> statusServiceMembersInjector;
    private MembersInjector<StatusToastReceiver> statusToastReceiverMembersInjector;
    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    /**
     * The builder must already hold a non-null application and appModule, which build guarantees
     * before calling here.
     */
    private DaggerHackDashComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each line reads provider fields set by earlier lines, so the order is the dependency order.
     * Moving a line above one it depends on would hand a null provider to that factory.
     */
    private void initialize(final Builder builder) {
        // Every get on this provider returns the same Application passed to the builder.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Uncached, but its only consumers are the two SingleCheck preferences, so
        // SharedPreferences is requested at most twice in normal use.
        this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, applicationProvider);
        // SingleCheck keeps the first result and returns it afterwards without locking.
        this.provideChosenSpaceNamePreferenceProvider = SingleCheck.provider(AppModule_ProvideChosenSpaceNamePreferenceFactory.create(builder.appModule, applicationProvider, provideSharedPreferencesProvider));
        this.provideChosenSpaceUrlPreferenceProvider = SingleCheck.provider(AppModule_ProvideChosenSpaceUrlPreferenceFactory.create(builder.appModule, applicationProvider, provideSharedPreferencesProvider));
        // One HackerSpacePreference per component, built from the two cached string preferences.
        this.hackerSpacePreferenceProvider = DoubleCheck.provider(HackerSpacePreference_Factory.create(provideChosenSpaceNamePreferenceProvider, provideChosenSpaceUrlPreferenceProvider));
        this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(builder.appModule);
        this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(applicationProvider));
        this.provideMoshiProvider = DoubleCheck.provider(AppModule_ProvideMoshiFactory.create());
        // Left uncached because only the cached SpaceApiService below reads it.
        this.provideRetrofitProvider = AppModule_ProvideRetrofitFactory.create(builder.appModule, provideBaseUrlProvider, provideOkHttpClientProvider, provideMoshiProvider);
        this.provideSpaceApiServiceProvider = DoubleCheck.provider(AppModule_ProvideSpaceApiServiceFactory.create(builder.appModule, provideRetrofitProvider));
        this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create());
        // All three injectors share the same cached providers, so every injected target receives
        // the same HackerSpacePreference, SpaceApiService and Analytics instances.
        this.statusServiceMembersInjector = StatusService_MembersInjector.create(hackerSpacePreferenceProvider, provideSpaceApiServiceProvider, provideAnalyticsProvider);
        this.statusToastReceiverMembersInjector = StatusToastReceiver_MembersInjector.create(hackerSpacePreferenceProvider, provideSpaceApiServiceProvider);
        this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(provideSpaceApiServiceProvider, hackerSpacePreferenceProvider, provideAnalyticsProvider);
    }

    @Override
    public void inject(StatusService statusService) {
        statusServiceMembersInjector.injectMembers(statusService);
    }

    @Override
    public void inject(StatusToastReceiver statusToastReceiver) {
        statusToastReceiverMembersInjector.injectMembers(statusToastReceiver);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        settingsFragmentMembersInjector.injectMembers(settingsFragment);
    }

    public static final class Builder {
        private AppModule appModule;
        private Application application;

        private Builder() {
        }

        /**
         * Builder has no setter for appModule, so a new AppModule is always created here.
         */
        public HackDashComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Application is mandatory; without it build throws an IllegalStateException naming
            // the class.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerHackDashComponent(this);
        }

        /**
         * A null application is rejected at once rather than at build, and the builder is returned
         * for chaining.
         */
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
