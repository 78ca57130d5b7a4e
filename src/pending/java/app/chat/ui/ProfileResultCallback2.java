package app.chat.ui;

import com.seltanex.app.profile.ProfileActivity;
import app.ui.viewmodel.HomeGroupRefreshPostCoroutine;
import app.ui.viewmodel.HomeGroupViewModel;
import java.util.Objects;

public final class ProfileResultCallback2 implements k.a.f.b {

    public final GroupFragment fragment;

    public ProfileResultCallback2(GroupFragment adapterFragment) {
        this.fragment = adapterFragment;
    }

    @Override
    public final void a(Object obj) {
        GroupFragment fragment = this.fragment;
        ProfileActivity.Output output = (ProfileActivity.Output) obj;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        HomeGroupViewModel viewModel = fragment.getViewModel();
        String postId = output == null ? null : output.postId;
        Objects.requireNonNull(viewModel);
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new HomeGroupRefreshPostCoroutine(postId, viewModel, null), 3, null);
    }
}
