/*
 * An empty class that declares no fields or methods.
 */
package app.base;

public class Placeholder {
}
