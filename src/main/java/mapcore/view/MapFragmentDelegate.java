package mapcore.view;

/**
 * What a map view hands its lifecycle and drawing to.
 */
public interface MapFragmentDelegate {
}
