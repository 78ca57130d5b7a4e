/*
 * Click handler that empties the searchContentEt field found in the fragment's view, which clears
 * the fragment's search text.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final ChatMessageFragment2 fragment;

    public ClearSearchClickListener(ChatMessageFragment2 chatCreateFragment) {
        this.fragment = chatCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment chatCreateFragment = this.fragment;
        ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
        Intrinsics.checkNotNullParameter(chatCreateFragment, "this$0");
        // The fragment must have a view; without one, the lookup yields null and setText throws.
        View view2 = chatCreateFragment.getView();
        ((EditText) (view2 == null ? null : view2.findViewById(R.id.searchContentEt))).setText("");
    }
}
