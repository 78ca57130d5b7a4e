package mapclient.options;

/**
 * Settings a map client is created with.
 */
public interface ClientConfig {
}
