/*
 * Empty serializable base type; it adds no members, so subclasses gain only Serializable from it.
 */
package app.post.state;

import java.io.Serializable;

public abstract class PostEventBase implements Serializable {}
