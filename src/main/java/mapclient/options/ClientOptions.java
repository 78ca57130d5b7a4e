package mapclient.options;

/**
 * The options a map delegate runs with.
 */
public interface ClientOptions {
}
