/*
 * Describes one chat member record: its own id, the chatId, creation and update times, a joinTimes
 * count and the linked IMChat and User objects. equals and hashCode walk all seven fields in the
 * same order and toString prints them all. Getters expose only chatId, createdAt, joinTimes and
 * chat.
 */
package app.social.model;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.IMChat;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMember extends BaseEntity {

    /**
     * No getter reads id; only equals, hashCode and toString use it.
     */
    private String id;

    private String chatId;

    private Temporal.DateTime createdAt;

    private Temporal.DateTime updatedAt;

    /**
     * A primitive long, so it is 0 rather than null when never set.
     */
    private long joinTimes;

    private IMChat chat;

    private User user;


    public final String getChatId() {
        return this.chatId;
    }


    public final Temporal.DateTime getCreatedAt() {
        return this.createdAt;
    }


    public final long getJoinTimes() {
        return this.joinTimes;
    }


    public final IMChat getChat() {
        return this.chat;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMember)) return false;

        ChatMember otherItem = (ChatMember) other;

        if (!Intrinsics.areEqual(id, otherItem.id)) return false;
        if (!Intrinsics.areEqual(chatId, otherItem.chatId)) return false;
        if (!Intrinsics.areEqual(createdAt, otherItem.createdAt)) return false;
        if (!Intrinsics.areEqual(updatedAt, otherItem.updatedAt)) return false;
        // Compared with != because joinTimes is a primitive; the reference fields around it go
        // through the null-tolerant areEqual.
        if (joinTimes != otherItem.joinTimes) return false;
        if (!Intrinsics.areEqual(chat, otherItem.chat)) return false;
        if (!Intrinsics.areEqual(user, otherItem.user)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Each of the six reference fields is dereferenced without a null check, so all of them
        // must be set before hashing.
        int result = id.hashCode();
        result = (31 * result) + chatId.hashCode();
        result = (31 * result) + createdAt.hashCode();
        result = (31 * result) + updatedAt.hashCode();
        // Long.hashCode XORs the high and low 32-bit halves, so a small count such as 5 adds
        // exactly 5.
        result = (31 * result) + Long.hashCode(joinTimes);
        result = (31 * result) + chat.hashCode();
        result = (31 * result) + user.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is the literal "item", not the class name, so renaming the class
        // leaves the output unchanged.
        sb.append("item(id=");
        sb.append(this.id);
        sb.append(", chatId=");
        sb.append(this.chatId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", joinTimes=");
        sb.append(this.joinTimes);
        sb.append(", chat=");
        sb.append(this.chat);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }
}
