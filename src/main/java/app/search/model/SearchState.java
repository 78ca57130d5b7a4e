/*
 * Defines a serializable base for search-screen states, with empty and loading as subclasses that
 * each expose a shared instance.
 */
package app.search.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchState implements Serializable {

    public static final class EmptyState extends SearchState {
        public static final EmptyState instance = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class LoadingState extends SearchState {
        public static final LoadingState instance = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    /**
     * This is the class's only constructor; its marker parameter is ignored, and both subclasses
     * pass null.
     */
    public SearchState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
