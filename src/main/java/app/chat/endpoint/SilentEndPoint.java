/*
 * Empty serializable class with no state; equals and hashCode are inherited, so instances compare
 * by identity.
 */
package app.chat.endpoint;

import java.io.Serializable;

public final class SilentEndPoint implements Serializable {
}
