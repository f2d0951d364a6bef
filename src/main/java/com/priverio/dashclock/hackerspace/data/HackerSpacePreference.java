/*
 * Pairs two StringPreferences, the chosen space's name and its status URL; a space counts as
 * chosen only when both are set, and choose writes both, each with its own asynchronous apply.
 */
package com.priverio.dashclock.hackerspace.data;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The chosen hackerspace: its name and the URL of its SpaceAPI status document.
 */
@Singleton
public class HackerSpacePreference {
    private final StringPreference name;
    private final StringPreference url;

    @Inject
    public HackerSpacePreference(@Named("chosenSpaceName") StringPreference name, @Named("chosenSpaceUrl") StringPreference url) {
        this.name = name;
        this.url = url;
    }

    public boolean isChosen() {
        return name.get() != null && url.get() != null;
    }

    public String getName() {
        return name.get();
    }

    public String getUrl() {
        return url.get();
    }

    public void choose(String spaceName, String statusUrl) {
        name.set(spaceName);
        url.set(statusUrl);
    }
}
