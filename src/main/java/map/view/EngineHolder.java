/*
 * Wraps a mutable reference to a MapEngine instance.
 */
package map.view;

import mapcore.MapEngine;

public final class EngineHolder {

    public MapEngine engine;

    public EngineHolder(MapEngine engine) {
        this.engine = engine;
    }
}
