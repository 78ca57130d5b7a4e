package map.model;

/**
 * A Marker on the map as MapApi's callbacks hand it over; no member is read from it yet.
 */
public class Marker {
}
