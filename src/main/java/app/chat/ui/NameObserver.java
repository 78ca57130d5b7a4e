/*
 * LiveData observer that, for each non-null name, stores it in the fragment's postNameText and
 * shows it in both the tvName label and the edTitle1message input.
 */
package app.chat.ui;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class NameObserver implements Observer {
    public final ChatGroupMessageFragment fragment;

    public NameObserver(ChatGroupMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ChatGroupMessageFragment this_apply = fragment;
        String it = (String) t;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // Null emissions are ignored, so the previous name stays on screen.
        if (it != null) {
            // Appending "" with stringPlus gives the input the same text as the label.
            this_apply.postNameText = it;
            ((TextView) this_apply.getView().findViewById(R.id.tvName)).setText(it);
            ((EditText) this_apply.getView().findViewById(R.id.edTitle1message)).setText(Intrinsics.stringPlus(it, ""));
        }
    }
}
