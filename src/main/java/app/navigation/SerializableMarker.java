/*
 * An empty serializable type with no fields or behaviour.
 */
package app.navigation;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
