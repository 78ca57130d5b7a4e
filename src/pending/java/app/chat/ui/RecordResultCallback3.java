package app.chat.ui;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.search.RefreshPostAndCreator;
import app.search.SearchViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 调用美食档案回调
 */
public final class RecordResultCallback3 implements k.a.f.ActivityResultCallback {
    public final RestaurantSearchFragment owner;

    public RecordResultCallback3(RestaurantSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object o) {
        RestaurantSearchFragment this_ = this.owner;
        RecordActivity.Output it = (RecordActivity.Output) o;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        SearchViewModel viewModel = this_.getViewModel();
        // A null output still launches RefreshPostAndCreator, with a null postId.
        String postId = it == null ? null : it.postId;
        // This fails with NullPointerException when getViewModel returns null.
        Objects.requireNonNull(viewModel);
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new RefreshPostAndCreator(postId, viewModel, null), 3, null);
    }
}
