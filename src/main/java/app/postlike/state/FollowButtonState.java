/*
 * Models the follow button as one of two cases. Available carries whether the user is already
 * followed, while Unavailable is one shared instance. Both subclasses pass null for the marker
 * argument, which the base constructor ignores.
 */
package app.postlike.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FollowButtonState {

    public static final class Available extends FollowButtonState {
        public final boolean following;

        public Available(boolean following) {
            super(null);
            this.following = following;
        }
    }

    public static final class Unavailable extends FollowButtonState {
        public static final Unavailable instance = new Unavailable();

        public Unavailable() {
            super(null);
        }
    }

    public FollowButtonState(DefaultConstructorMarker marker) {
    }
}
