/*
 * Immutable, serializable value carrying a shared food record and its author as one object. The
 * constructor stores the six values as given, with no checks. Equality and hashing run field by
 * field and reach into the author's RecordRef, so two instances built from the same values compare
 * equal and can serve as one key in a map or set.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A food record shared into a chat (ShareDialogCreateChatActivity.Input.record, ChatMessageActivity.Input.postRecord);
 * sent as a type-6 message: record id, name, picture and text, and the author.
 */
public final class ChatRecordInput implements Serializable {
    public final String recordId;
    public final String recordName;
    public final String recordImg;
    public final String recordInfo;
    /**
     * RecordRef also implements Serializable. Serializing this object writes the author as part of
     * it, and a non-serializable object in this field would make Java serialization throw
     * NotSerializableException.
     */
    public final RecordRef user;
    /**
     * Card type of the message as a whole. It is a separate value from RecordRef.type, and equals
     * compares both.
     */
    public final int type;

    public ChatRecordInput(String recordId, String recordName, String recordImg, String recordInfo, RecordRef user, int type) {
        this.recordId = recordId;
        this.recordName = recordName;
        this.recordImg = recordImg;
        this.recordInfo = recordInfo;
        this.user = user;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatRecordInput)) return false;
        ChatRecordInput other = (ChatRecordInput) o;
        // Objects.equals treats two nulls as equal and never throws on a null field, so records
        // with missing strings still compare. The user field is compared through RecordRef.equals.
        return Objects.equals(recordId, other.recordId)
                && Objects.equals(recordName, other.recordName)
                && Objects.equals(recordImg, other.recordImg)
                && Objects.equals(recordInfo, other.recordInfo)
                && Objects.equals(user, other.user)
                && type == other.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects give equal hash codes.
        // The int type is boxed to Integer for Objects.hash.
        return Objects.hash(recordId, recordName, recordImg, recordInfo, user, type);
    }

    /**
     * The author of the shared record: id, card type, following count, name and picture.
     */
    public static final class RecordRef implements Serializable {
        public final String userId;
        public final int type;
        public final int follow;
        public final String userName;
        public final String userImg;

        public RecordRef(String userId, int type, int follow, String userName, String userImg) {
            this.userId = userId;
            this.type = type;
            this.follow = follow;
            this.userName = userName;
            this.userImg = userImg;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RecordRef)) return false;
            RecordRef other = (RecordRef) o;
            return Objects.equals(userId, other.userId)
                    && type == other.type
                    && follow == other.follow
                    && Objects.equals(userName, other.userName)
                    && Objects.equals(userImg, other.userImg);
        }

        @Override
        public int hashCode() {
            return Objects.hash(userId, type, follow, userName, userImg);
        }
    }
}
