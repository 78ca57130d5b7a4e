package app.chat.ui;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import java.util.Objects;

import app.chat.viewmodel.HomeGroupViewModel;
import app.ui.viewmodel.RefreshRestaurantPostAndCreator;

public final class RestaurantDetailsResultCallback implements k.a.f.b {
    public final GroupFragment fragment;

    public RestaurantDetailsResultCallback(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }

    @Override
    public final void a(Object obj) {
        GroupFragment groupFragment = this.fragment;
        RestaurantDetailsActivity.Output output = (RestaurantDetailsActivity.Output) obj;
        int i = GroupFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupFragment, "");
        HomeGroupViewModel viewModel = groupFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new RefreshRestaurantPostAndCreator(null, viewModel, null), 3, null);
    }
}
