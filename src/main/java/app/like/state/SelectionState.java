/*
 * Models whether a user is selected. Unselected is a shared singleton for no selection, and
 * UserSelected carries the chosen user's sub.
 */
package app.like.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelectionState {

    public SelectionState() {
    }

    public SelectionState(DefaultConstructorMarker marker) {
    }

    public static final class Unselected extends SelectionState {
        public static final Unselected INSTANCE = new Unselected();

        public Unselected() {
            super(null);
        }
    }


    public static final class UserSelected extends SelectionState {
        public final String userSub;

        public UserSelected(String str) {
            super(null);
            // A null sub throws here, so every UserSelected holds a non-null userSub.
            Intrinsics.checkNotNullParameter(str, "userSub");
            this.userSub = str;
        }
    }
}
