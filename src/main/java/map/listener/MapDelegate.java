/*
 * Declares the map-side operations that elements call back into: adding, replacing and removing
 * event listeners by string key, adding and removing overlays, finding named items by position or
 * touch event, remote calls, event notification, settings and feature queries, permission requests
 * and lifecycle steps.
 */
package map.listener;

import android.view.MotionEvent;

import map.model.Element;
import map.model.LatLng;
import map.model.Named;
import map.model.Overlay;
import mapclient.event.EventListener;
import mapclient.options.ClientOptions;

public interface MapDelegate {
    void addListener(String str, final EventListener listener);
    void setListener(String str, final EventListener listener);
    void removeListener(String str);
    Overlay addOverlay(LatLng latLng, int type);
    void removeOverlay(String str);
    Named findAt(LatLng latLng, int type);
    Named hitTest(MotionEvent event, int type);
    Named createElement(String str, Named named, Element element);
    Object invokeRemote(String str, String str2, Object[] args) ;
    /**
     * ClipElement calls this with its own name and CircleOptions after each center or radius
     * change, and only while the map is still reachable.
     */
    void notifyEvent(final String name, final Element element) ;
    void setEnabledState(boolean enabled);
    String getSetting(String str) ;
    boolean isSupported(final String str) ;
    boolean hasFeature(String str);

    void onCreate();

    void release() ;

    void onDestroy() ;

    ClientOptions getOptions();
    void requestPermissions(final String... permissions) ;
    void select(String str) ;
}
