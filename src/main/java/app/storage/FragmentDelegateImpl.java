package app.storage;

import android.content.Context;

import mapcore.view.MapCore;
import mapcore.view.MapFragmentDelegate;

/**
 * Holds the map core of a map view, its visibility and the application context the map uses.
 */
public final class FragmentDelegateImpl implements MapFragmentDelegate {

    public static Context appContext;

    public final int mapType;
    public int visibility;
    public MapCore mapCore;

    public FragmentDelegateImpl(int mapType) {
        this.mapType = mapType;
    }

    /** The core, or null before the map has been created. */
    public MapCore getGoogleMap() {
        return mapCore;
    }
}
