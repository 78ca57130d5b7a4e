package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.TabRequest;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabBookMarkLayout;

/**
 * Feeds each observed tab request into the bookmark tab indicator.
 */
public final class TabRequestObserver implements k.p.v {
    public final ChatCreateFragment fragment;

    public TabRequestObserver(ChatCreateFragment chatCreateFragment) {
        this.fragment = chatCreateFragment;
    }

    @Override // k.p.v
    public final void a(Object obj) {
        Fragment chatCreateFragment = this.fragment;
        TabRequest tabRequest = (TabRequest) obj;
        ChatCreateFragment.Companion companion = ChatCreateFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatCreateFragment, "this$0");
        // The indicator is found through the fragment's view, so a view must exist whenever a
        // value arrives.
        View view = chatCreateFragment.getView();
        ((MvmTabBookMarkLayout) (view == null ? null : view.findViewById(R.id.vBookTabIndicator))).setTabRequest(tabRequest);
    }
}
