/*
 * Wraps one non-null content string as a Serializable value whose equality, hash and text depend
 * only on that string.
 */
package app.dialog;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogParam implements Serializable {

    public final String content;

    public DialogParam(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a DialogParam
        // whose content compares equal.
        if (this != obj) {
            if (!(obj instanceof app.dialog.DialogParam)) {
                return false;
            } else {
                DialogParam dialogParam = (DialogParam) obj;
                if (!Intrinsics.areEqual(this.content, dialogParam.content)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both use content alone, and content is never null after
        // construction.
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DialogParam(content=");
        stringBuilder.append(this.content);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
