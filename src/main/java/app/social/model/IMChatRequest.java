/*
 * Wraps a single IMChat stored in lambdaCreateIMChat, deriving equals, hashCode and toString from
 * that chat alone.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMChat;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class IMChatRequest extends BaseEntity {

    private IMChat lambdaCreateIMChat;

    public final IMChat getLambdaCreateIMChat() {
        return this.lambdaCreateIMChat;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IMChatRequest)) return false;

        IMChatRequest otherItem = (IMChatRequest) other;

        // Equality defers to IMChat.equals through areEqual, with two nulls counted as equal.
        if (!Intrinsics.areEqual(lambdaCreateIMChat, otherItem.lambdaCreateIMChat)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Uses the IMChat's own hash, so the chat must be present before hashing.
        int result = lambdaCreateIMChat.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("getlambdaCreateIMChat(lambdaCreateIMChat=");
        sb.append(this.lambdaCreateIMChat);
        sb.append(')');
        return sb.toString();
    }
}
