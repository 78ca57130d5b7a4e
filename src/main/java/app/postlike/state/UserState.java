/*
 * Represents whether a user is signed in. SignedOut is one shared instance, while SignedIn carries
 * the user's sub identifier, which must not be null. Both base constructors are empty, and the
 * subclasses use the marker form with null.
 */
package app.postlike.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserState {

    public static final class SignedOut extends UserState {
        public static final SignedOut instance = new SignedOut();

        public SignedOut() {
            super(null);
        }
    }

    public static final class SignedIn extends UserState {
        public final String userSub;

        public SignedIn(String userSub) {
            super(null);
            Intrinsics.checkNotNullParameter(userSub, "userSub");
            this.userSub = userSub;
        }
    }

    public UserState(DefaultConstructorMarker marker) {
    }

    public UserState() {
    }
}
