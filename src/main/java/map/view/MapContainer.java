/*
 * A FrameLayout that lazily creates and owns a FragmentDelegateImpl, stores the application
 * context in that class's static appContext, mirrors its visibility into the delegate and its
 * MapCore, and hands out a MapApi wrapper once the delegate can supply a MapCore.
 */
package map.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.storage.FragmentDelegateImpl;
import mapcore.view.MapCore;
import mapcore.view.MapFragmentDelegate;

import java.util.Objects;

public class MapContainer extends FrameLayout {

    public MapFragmentDelegate fragmentDelegate;
    public MapApi mapApi;

    public MapContainer(final Context context) {

        super(context);

        // Calling getMapFragmentDelegate here makes sure the delegate, created with argument 1,
        // exists before any other method uses it.
        Objects.requireNonNull((FragmentDelegateImpl) getMapFragmentDelegate());
        if (context != null) {
            FragmentDelegateImpl.appContext = context.getApplicationContext();
        }
    }


    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        final FragmentDelegateImpl delegate = (FragmentDelegateImpl) getMapFragmentDelegate();
        delegate.visibility = visibility;
        final MapCore mapCore = delegate.mapCore;
        if (mapCore != null) {
            mapCore.setVisibility(visibility);
        }
    }

    public MapApi getMap()
    {
        final MapFragmentDelegate fd = getMapFragmentDelegate();
        MapCore mapCore;
        try {
            mapCore = ((FragmentDelegateImpl) fd).getGoogleMap();
        }catch (final Throwable thr){
            return null;
        }
        if(mapCore == null) return null;
        // The first MapApi built is cached and returned on later calls; null is returned while
        // getGoogleMap throws or gives null.
        if(mapApi == null) mapApi = new MapApi(mapCore);
        return mapApi;
    }

    public MapFragmentDelegate getMapFragmentDelegate(){

        if(fragmentDelegate == null)
            fragmentDelegate =  new FragmentDelegateImpl(1);

        return fragmentDelegate;
    }

}
