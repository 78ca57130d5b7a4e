/*
 * Keeps blocked user ids in a static field for the whole process; the list is null until assigned.
 */
package app.blocked;

import java.util.List;

public final class BlockedUsers {
    public static List<String> blockedUserIds;
}
