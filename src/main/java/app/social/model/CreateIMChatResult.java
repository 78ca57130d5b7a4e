/*
 * Wraps the IMChatData model held under lambdaCreateIMChat; the getter exposes it, and equality
 * and hashing defer to IMChatData's own methods.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMChatData;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateIMChatResult extends BaseEntity {

    private IMChatData lambdaCreateIMChat;

    public final IMChatData getLambdaCreateIMChat() {
        return this.lambdaCreateIMChat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateIMChatResult)) {
            return false;
        }
        CreateIMChatResult that = (CreateIMChatResult) other;
        // Null-safe, so two empty wrappers compare equal; otherwise the result is
        // IMChatData.equals.
        if (!Intrinsics.areEqual(this.lambdaCreateIMChat, that.lambdaCreateIMChat)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null field, as it is dereferenced directly.
        return this.lambdaCreateIMChat.hashCode();
    }

    @Override
    public String toString() {
        // The leading label is a fixed literal, independent of the class name.
        return "GetlCreateIMChat(" + "lambdaCreateIMChat=" + this.lambdaCreateIMChat + ')';
    }
}
