/*
 * Wraps a ClientConfig reference that is fixed once at construction.
 */
package map.view;

import mapclient.options.ClientConfig;

public final class ClientHolder {

    public final ClientConfig config;

    public ClientHolder(ClientConfig config) {
        this.config = config;
    }
}
