package app.map.listener;

/**
 * Marker interface with no methods.
 */
public interface MapLoadMarker {
}
