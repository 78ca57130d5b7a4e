/*
 * LiveData observer that copies each non-null string into the fragment's postIdText field and into
 * the edTitle2message input, so the stored value and the input's text match.
 */
package app.chat.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTextObserver implements Observer {
    public final ChatGroupMessageFragment fragment;

    public MessageTextObserver(ChatGroupMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ChatGroupMessageFragment this_apply = fragment;
        String it = (String) t;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // A null emission leaves both the field and the input unchanged.
        if (it != null) {
            this_apply.postIdText = it;
            ((EditText) this_apply.getView().findViewById(R.id.edTitle2message)).setText(Intrinsics.stringPlus(it, ""));
        }
    }
}
