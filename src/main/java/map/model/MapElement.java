/*
 * Abstract Element subtype that the circle and polygon list entries share.
 */
package map.model;

public abstract class MapElement extends Element {}
