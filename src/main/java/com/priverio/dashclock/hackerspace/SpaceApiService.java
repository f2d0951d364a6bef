/*
 * Retrofit interface: directory() fetches directory.json under the base URL as a map from space
 * name to status URL, while status() takes a full URL through @Url and so ignores the base URL.
 */
package com.priverio.dashclock.hackerspace;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The SpaceAPI directory (space name to status URL) and one space's status document.
 */
public interface SpaceApiService {

    @GET("directory.json")
    Call<Map<String, String>> directory();

    @GET
    Call<SpaceStatus> status(@Url String url);

    /** The fields of a SpaceAPI status document that the app shows. */
    final class SpaceStatus {
        public State state;

        public static final class State {
            public boolean open;
            public String message;
        }
    }
}
