/*
 * Pushes each new TabRequest observed for the chat message fragment into the vBookTabIndicator
 * layout, so the indicator follows the latest request.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.TabRequest;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabBookMarkLayout;
import androidx.lifecycle.Observer;

public final class TabRequestObserver implements Observer {
    public final ChatMessageFragment2 fragment;

    public TabRequestObserver(ChatMessageFragment2 chatCreateFragment) {
        this.fragment = chatCreateFragment;
    }

    @Override // k.p.v
    public final void onChanged(Object obj) {
        Fragment chatCreateFragment = this.fragment;
        TabRequest tabRequest = (TabRequest) obj;
        ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatCreateFragment, "this$0");
        // The layout must be inflated when a value arrives; with no view, the lookup gives null
        // and setTabRequest throws. A null TabRequest is passed on unchanged.
        View view = chatCreateFragment.getView();
        ((MvmTabBookMarkLayout) (view == null ? null : view.findViewById(R.id.vBookTabIndicator))).setTabRequest(tabRequest);
    }
}
