/*
 * A closed set of sign-up events: an email, an email paired with a uuid, and an idle state shared
 * as one instance. Subclasses pass null to the marker constructor.
 */
package app.signup;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignUpEvent implements Serializable {

    public static final class EmailEvent extends SignUpEvent {
        public final String email;

        public EmailEvent(String str) {
            super(null);
            // Throws NullPointerException naming the parameter if email is null, so a built event
            // always holds an email.
            Intrinsics.checkNotNullParameter(str, "email");
            this.email = str;
        }
    }

    public static final class EmailUuidEvent extends SignUpEvent {
        public final String email;
        public final String uuid;

        public EmailUuidEvent(String str, String str2) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "email");
            Intrinsics.checkNotNullParameter(str2, "uuid");
            this.email = str;
            this.uuid = str2;
        }
    }

    public static final class IdleEvent extends SignUpEvent {
        /**
         * Carries no data, so one shared instance stands for every idle state and can be compared
         * by reference.
         */
        public static final IdleEvent INSTANCE = new IdleEvent();

        public IdleEvent() {
            super(null);
        }
    }

    public SignUpEvent() {
    }

    /**
     * The marker argument is ignored; it only gives subclasses a constructor distinct from the
     * no-argument one.
     */
    public SignUpEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
