package map.model;

import java.util.List;

/**
 * A closed outline on the map; CircleOptions keeps the polygons that lie inside its circle.
 */
public class Polygon extends MapElement {
    public List<LatLng> points;

    public Polygon(List<LatLng> points) {
        this.points = points;
    }
}
