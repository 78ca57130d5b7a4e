package map.model;

/**
 * A MapFeature on the map as MapApi's callbacks hand it over; no member is read from it yet.
 */
public class MapFeature {
}
