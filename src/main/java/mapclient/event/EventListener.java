package mapclient.event;

/**
 * Receives the events a map delegate sends under a string key.
 */
public interface EventListener {
}
