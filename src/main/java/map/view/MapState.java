package map.view;

import map.model.Shape;

/**
 * The saved state of a map view: its camera shape, map type and mode, and which controls and
 * gestures are on. {@link StateCreator} reads it back from a parcel.
 */
public class MapState {
    public Shape shape;
    public int mapType = 1;
    public int mapMode = 0;
    public boolean showCompass = false;
    public boolean showZoomControls = true;
    public boolean showScale = false;
    public boolean scrollEnabled = true;
    public boolean zoomEnabled = true;
    public boolean rotateEnabled = true;
    public boolean tiltEnabled = true;
    public boolean indoorEnabled = false;
}
