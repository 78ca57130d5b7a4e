/*
 * Immutable value object describing one notification: its id, type, optional title, body and
 * count, and the badge to apply. Equality and hashing cover all six fields, so two requests built
 * from the same values compare equal. The mask constructor fills in defaults before delegating to
 * the main constructor. WhenMappings turns a NotificationType into a small case number for
 * switching.
 */
package app.firebase;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRequest extends BaseEntity {
    private static final String TAG = "NotificationRequest";
    public static final Companion Companion = new Companion(null);
    private final NotificationType action;
    private final String body;
    private final Integer count;
    private final int notificationId;
    private final NotificationBadge shouldSendAppBadge;
    private final String title;

    /**
     * Only action and shouldSendAppBadge are checked for null; title, body and count may be null.
     */
    public NotificationRequest(int notificationId, NotificationType action, String title, String body, Integer count, NotificationBadge shouldSendAppBadge) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(shouldSendAppBadge, "shouldSendAppBadge");
        this.notificationId = notificationId;
        this.action = action;
        this.title = title;
        this.body = body;
        this.count = count;
        this.shouldSendAppBadge = shouldSendAppBadge;
    }

    // Bit 1 of mask picks a random id, bit 0x20 the badge-less default; title and count are always null here.
    public NotificationRequest(int notificationId, NotificationType action, String title, String body, Integer count, NotificationBadge shouldSendAppBadge, int mask) {
        // nextInt(100) yields 0 to 99, so a random id can repeat across requests. For example,
        // mask 0x21 gives a random id and NoBadge.INSTANCE; the passed title, count and badge
        // arguments are never used.
        this((mask & 1) != 0 ? kotlin.random.Random.Default.nextInt(100) : notificationId, action, null, body, null,
                (mask & 0x20) != 0 ? NotificationBadge.NoBadge.INSTANCE : null);
        int countMask = mask & 0x10;
    }

    public final NotificationType getAction() {
        return action;
    }

    public final String getBody() {
        return body;
    }

    public final Integer getCount() {
        return count;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    public final NotificationBadge getShouldSendAppBadge() {
        return shouldSendAppBadge;
    }

    public final String getTitle() {
        return title;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationRequest(notificationId=");
        sb.append(notificationId);
        sb.append(", action=");
        sb.append(action);
        sb.append(", title=");
        sb.append((Object) title);
        sb.append(", body=");
        sb.append((Object) body);
        sb.append(", count=");
        sb.append(count);
        sb.append(", shouldSendAppBadge=");
        sb.append(shouldSendAppBadge);
        sb.append(')');
        return sb.toString();
    }


    /**
     * Compares field by field and stops at the first difference. action is an enum, so identity is
     * enough, while the nullable fields go through null-aware areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationRequest)) {
            return false;
        }
        NotificationRequest notificationRequest = (NotificationRequest) obj;
        if (notificationId != notificationRequest.notificationId) {
            return false;
        }
        if (action != notificationRequest.action) {
            return false;
        }
        if (!Intrinsics.areEqual(title, notificationRequest.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, notificationRequest.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, notificationRequest.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(shouldSendAppBadge, notificationRequest.shouldSendAppBadge)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order notificationId, action, title, body, count, badge with
     * multiplier 31, each null counting as 0. shouldSendAppBadge needs no null check because the
     * main constructor rejects null.
     */
    public int hashCode() {
        int hashCode = (action.hashCode() + (notificationId * 31)) * 31;
        String titleValue = title;
        int i = 0;
        int hashCode2 = (hashCode + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String bodyValue = body;
        int hashCode3 = (hashCode2 + (bodyValue == null ? 0 : bodyValue.hashCode())) * 31;
        Integer countValue = count;
        if (countValue != null) {
            i = countValue.hashCode();
        }
        return shouldSendAppBadge.hashCode() + ((hashCode3 + i) * 31);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Maps each NotificationType ordinal to a 1-based case number: DATA_UNREAD_POST to 1,
         * DATA_TEXT to 2, UNDEFINED to 3. The array length of 3 matches the enum's three
         * constants, so adding a constant needs a larger array.
         */
        public static final class WhenMappings {
            public static final int[] $SwitchMap$app$firebase$NotificationType;

            static {
                NotificationType.values();
                int[] mapping = new int[3];
                mapping[NotificationType.DATA_UNREAD_POST.ordinal()] = 1;
                mapping[NotificationType.DATA_TEXT.ordinal()] = 2;
                mapping[NotificationType.UNDEFINED.ordinal()] = 3;
                $SwitchMap$app$firebase$NotificationType = mapping;
            }
        }
    }
}
