package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.ui.helpers.UiHelpers;
import com.seltanex.app.R;

public final class ErrorContainerObserver implements k.p.v {

    public final PostDetailFragment fragment;

    public ErrorContainerObserver(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        PostDetailFragment.Companion companion = PostDetailFragment.Companion;
        n.q.c.j_2.e(fragment, "");
        View view = fragment.getView();
        View vErrorContainer = view == null ? null : view.findViewById(R.id.vErrorContainer);
        n.q.c.j_2.d(vErrorContainer, "vErrorContainer");
        UiHelpers.setViewGroupVisibility(bool, "", (ViewGroup) vErrorContainer);
    }
}
