package map.model;

/**
 * A Overlay on the map as MapApi's callbacks hand it over; no member is read from it yet.
 */
public class Overlay {
}
