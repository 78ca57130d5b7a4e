/*
 * Models three dialog outcomes as subclasses of one abstract type: a shared Cancel instance,
 * Confirm carrying an email and a uuid, and Send carrying an email.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogEvent {

    public DialogEvent() {
    }

    /**
     * Subclasses pass null here; the marker argument is never read.
     */
    public DialogEvent(DefaultConstructorMarker marker) {
    }

    public static final class Cancel extends DialogEvent {

        public static final DialogEvent.Cancel instance = new DialogEvent.Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class Confirm extends DialogEvent {

        public final String email;
        public final String uuid;

        public Confirm(String email, String uuid) {
            super(null);
            // Kotlin checks throw at once when email or uuid is null.
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            this.email = email;
            this.uuid = uuid;
        }
    }

    public static final class Send extends DialogEvent {

        public final String email;

        public Send(String email) {
            super(null);
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }
    }
}
