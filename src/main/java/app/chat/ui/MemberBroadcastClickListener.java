/*
 * On click, sends one setChatAdmin call for each member in ContactSearchFragment's
 * selectedMembers. Each call passes the chat creator id, the chat id read from a delegated
 * property, the member's user id and a fixed 1.
 */
package app.chat.ui;

import android.view.View;

import app.chat.model.SelectedItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

public final class MemberBroadcastClickListener implements View.OnClickListener {
    public final ContactSearchFragment fragment;

    public MemberBroadcastClickListener(ContactSearchFragment contactSearchFragment) {
        this.fragment = contactSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        ContactSearchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList selectedMembers = fragment.selectedMembers;
        // selectedMembers must be set before the click: null throws here, and an empty list sends
        // no calls.
        Intrinsics.checkNotNull(selectedMembers);
        Iterator iterator = CollectionsKt.withIndex(selectedMembers).iterator();
        while (iterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            // String.valueOf turns a null chatCreatorId value into the text "null". For example,
            // three selected members produce three calls that differ only in userId.
            fragment.getViewModel().setChatAdmin(String.valueOf(fragment.getViewModel().chatCreatorId.getValue()), (String) fragment.postChatIdProp.getValue(ContactSearchFragment.delegatedProperties[3]), String.valueOf(((SelectedItem) indexedValue.getValue()).userId), 1);
        }
    }
}
