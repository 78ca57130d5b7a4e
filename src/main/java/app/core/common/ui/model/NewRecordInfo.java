/*
 * Immutable, serializable holder of a food record's kind, id, text and title for the share-to-chat
 * screen, with equals and hashCode over all four fields.
 */
package app.core.common.ui.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the share-to-chat screen shows of a food record (ShareDialogCreateChatActivity.Input.NewRecord):
 * kind, record id, text and title.
 */
public final class NewRecordInfo implements Serializable {
    /**
     * type is a primitive int, so the kind is always present and compared with ==, while the three
     * strings may be null.
     */
    public final int type;
    public final String newShareRecordId;
    public final String newShareRecordContent;
    public final String newShareRecordTitle;

    public NewRecordInfo(int type, String newShareRecordId, String newShareRecordContent, String newShareRecordTitle) {
        this.type = type;
        this.newShareRecordId = newShareRecordId;
        this.newShareRecordContent = newShareRecordContent;
        this.newShareRecordTitle = newShareRecordTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewRecordInfo)) return false;
        NewRecordInfo other = (NewRecordInfo) o;
        return type == other.type
                && Objects.equals(newShareRecordId, other.newShareRecordId)
                && Objects.equals(newShareRecordContent, other.newShareRecordContent)
                && Objects.equals(newShareRecordTitle, other.newShareRecordTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in declaration order, so equal objects
        // always give equal hash codes.
        return Objects.hash(type, newShareRecordId, newShareRecordContent, newShareRecordTitle);
    }
}
