package mapcore.view;

import map.model.Shape;

/**
 * The map a map view shows: its projection shape and its visibility.
 */
public interface MapCore {

    Shape getShape();

    void setVisibility(int visibility);
}
