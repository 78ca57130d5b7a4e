/*
 * Wraps one IMChat as a search result. Equality, hashing and toString all delegate to that chat,
 * and the constructor rejects null, so hashCode can call it directly.
 */
package app.search.model;

import app.ui.helpers.UiHelpers;

import com.amplifyframework.datastore.generated.model.IMChat;

import kotlin.jvm.internal.Intrinsics;

public final class ImChatSearchModel {
    public final IMChat im;

    public ImChatSearchModel(IMChat im) {
        Intrinsics.checkNotNullParameter(im, "im");
        this.im = im;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImChatSearchModel)) {
            return false;
        }
        ImChatSearchModel other = (ImChatSearchModel) o;
        if (!Intrinsics.areEqual(this.im, other.im)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.im.hashCode();
    }

    @Override
    public String toString() {
        // The label printed is SearchImChats, not the class name, so log output reads
        // SearchImChats(im=...).
        StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("SearchImChats(im=");
        stringBuilder.append(this.im);
        stringBuilder.append(')');
        
        return stringBuilder.toString();
    }
}
