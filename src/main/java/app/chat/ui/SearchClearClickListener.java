/*
 * Clears the search box on the create-private-chat screen on click.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

public final class SearchClearClickListener implements View.OnClickListener {
    public final CreatePrivateChatFragment searchFragment;

    public SearchClearClickListener(CreatePrivateChatFragment createPrivateChatFragment) {
        this.searchFragment = createPrivateChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.searchFragment;
        int i = CreatePrivateChatFragment.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Setting empty text also fires any text watchers on the box. A missing view gives null
        // and the call throws.
        View view2 = fragment.getView();
        ((EditText) (view2 == null ? null : view2.findViewById(R.id.searchContentEt))).setText("");
    }
}
