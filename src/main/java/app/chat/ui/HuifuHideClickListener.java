/*
 * Click listener that closes the huifu message panel in the chat message screen. It clears the
 * fragment's isHuifuShown flag and hides the llhuifuMessage layout, so the flag and the view stay
 * in step.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class HuifuHideClickListener implements View.OnClickListener {
    public final ChatMessageFragment fragment;

    public HuifuHideClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        ChatMessageFragment this_apply = fragment;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // The layout is set to GONE rather than INVISIBLE, so it also gives up its space.
        this_apply.isHuifuShown = false;
        ((LinearLayout) this_apply.getView().findViewById(R.id.llhuifuMessage)).setVisibility(View.GONE);
    }
}
