/*
 * Abstract Serializable base with a marker constructor and a no-argument one; DefaultBase is a
 * subclass with one shared instance.
 */
package app.base;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SerializableBase implements Serializable {

    public SerializableBase(DefaultConstructorMarker marker) {}

    public SerializableBase() {}

    public static final class DefaultBase extends SerializableBase { public static final DefaultBase instance = new DefaultBase(); public DefaultBase() { super(null); } }
}
