/*
 * Models a notification's badge state as one of two subclasses: CountBadge carries a fixed int
 * count, and NoBadge exposes a shared INSTANCE for the badge-less case.
 */
package app.firebase;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NotificationBadge extends BaseEntity {

    public NotificationBadge(DefaultConstructorMarker marker) {
    }

    public static final class CountBadge extends NotificationBadge {
        private final int count;

        public CountBadge(int count) {
            super(null);
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }
    }

    public static final class NoBadge extends NotificationBadge {
        public static final NoBadge INSTANCE = new NoBadge();

        public NoBadge() {
            super(null);
        }
    }
}
