package mapcore;

/**
 * The native map engine a map view draws with.
 */
public interface MapEngine {
}
