/*
 * Dagger module for preferences and networking: the two StringPreferences feed the chosen-space
 * preference, and the base URL, one cached OkHttpClient and one Moshi combine into a Retrofit that
 * yields the single SpaceApiService. Only the client, Moshi and the service are @Singleton, so the
 * base URL and Retrofit are built when the service is first needed; spaceapi.url must therefore be
 * set before anything injects that service.
 */
package com.priverio.dashclock.hackerspace;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.priverio.dashclock.hackerspace.data.StringPreference;
import com.squareup.moshi.Moshi;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The system property spaceapi.url names another SpaceAPI directory than the public one.
 */
@Module
class AppModule {
    private static final String DIRECTORY_URL = "https://spaceapi.fixme.ch/";
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, the cap on the on-disk HTTP cache kept under the app's
     * cache directory in http.
     */
    private static final long CACHE_SIZE = 2 * 1024 * 1024;

    @Provides
    SharedPreferences provideSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides
    @Reusable
    @Named("chosenSpaceName")
    StringPreference provideChosenSpaceNamePreference(Application app, SharedPreferences prefs) {
        return new StringPreference(prefs, app.getString(R.string.pref_chosen_space_name_key));
    }

    @Provides
    @Reusable
    @Named("chosenSpaceUrl")
    StringPreference provideChosenSpaceUrlPreference(Application app, SharedPreferences prefs) {
        return new StringPreference(prefs, app.getString(R.string.pref_chosen_space_url_key));
    }

    @Provides
    HttpUrl provideBaseUrl() {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, and Retrofit's baseUrl
        // rejects one whose path lacks a trailing slash, so relative paths such as directory.json
        // resolve beneath it.
        return HttpUrl.get(System.getProperty("spaceapi.url", DIRECTORY_URL));
    }

    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient(Application app) {
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(app.getCacheDir(), "http"), CACHE_SIZE))
                .build();
    }

    @Provides
    @Singleton
    static Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    @Provides
    Retrofit provideRetrofit(HttpUrl baseUrl, OkHttpClient client, Moshi moshi) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    @Provides
    @Singleton
    SpaceApiService provideSpaceApiService(Retrofit retrofit) {
        return retrofit.create(SpaceApiService.class);
    }
}
