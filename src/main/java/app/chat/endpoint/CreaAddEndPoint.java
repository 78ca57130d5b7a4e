/*
 * Immutable serializable bundle of a CreateImUserChat, a group title and a user id, all three
 * required to be non-null. equals, hashCode and toString each cover all three fields in the same
 * order.
 */
package app.chat.endpoint;

import app.social.model.CreateImUserChat;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CreaAddEndPoint implements Serializable {

    public final CreateImUserChat title;

    public final String groupTitle;

    public final String userId;

    public CreaAddEndPoint(CreateImUserChat title, String groupTitlte,String userid) {
        // Each check throws on null before any field is assigned, so hashCode can call hashCode on
        // every field without guarding.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(groupTitlte, "groupTitlte");
        Intrinsics.checkNotNullParameter(userid, "userid");
        this.title = title;
        this.groupTitle = groupTitlte;
        this.userId = userid;
    }

    public String toString() {
        return "CreaAddEndPoint(title=" + this.title + ", groupTitlte=" + this.groupTitle + ", userid=" + this.userId + ")";
    }

    public int hashCode() {
        // Folding uses 31: with field hashes 1, 2 and 3 the steps are 31, then (2 + 31) * 31 =
        // 1023, then 1026.
        int result = this.title.hashCode() * 31;
        result = (this.groupTitle.hashCode() + result) * 31;
        return this.userId.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreaAddEndPoint) {
                CreaAddEndPoint that = (CreaAddEndPoint) other;
                // Intrinsics.areEqual is Kotlin's null-tolerant equals, and all three pairs must
                // match.
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.groupTitle, that.groupTitle)
                && Intrinsics.areEqual(this.userId, that.userId)){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
