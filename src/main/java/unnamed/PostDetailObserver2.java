/*
 * Holds four reactions of a PostDetailFragment to LiveData changes and picks one by the id fixed
 * at construction. The reactions are finishing the host activity, showing a toast when a flag is
 * true, launching the view model's post retrieval coroutine, and pushing a comment list into the
 * comment RecyclerView while switching the empty view. The fragment is held untyped and cast on
 * each change, and ids outside 0 to 3 throw NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.comment.CommentAdapter;
import app.post.detail.PostDetailFragment;
import app.post.detail.PostDetailViewModel;
import app.post.detail.RetrievePostCoroutine;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailObserver2<T> implements Observer<T> {
    // Selects which of the fragment's observers this instance acts as
    public final int $id;
    public final Object this$0;

    public PostDetailObserver2(int i2, Object obj) {
        super();
        this.$id = i2;
        this.this$0 = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.$id;
        if (i == 0) {
            ((Boolean) t).booleanValue();
            // The flag is unboxed but not tested, so the activity finishes on false too;
            // checkNotNull throws if the fragment is no longer attached.
            Activity activity = ((PostDetailFragment)this.this$0).getActivity();
            Intrinsics.checkNotNull(activity);
            activity.finish();
        } else if (i == 1) {
            if (((Boolean) t).booleanValue()) {
                // The toast appears only for true; the duration 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(((PostDetailFragment)this.this$0).getActivity(), "收藏成功", 0).show();
            }
        } else if (i == 2) {
            ((Boolean) t).booleanValue();
            PostDetailFragment postDetailFragment = (PostDetailFragment) this.this$0;
            PostDetailFragment.Companion companion = PostDetailFragment.Companion;
            PostDetailViewModel viewModel = postDetailFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Retrieval is launched in the view model's viewModelScope, so it is tied to the view
            // model's lifetime, not the fragment view's.
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RetrievePostCoroutine(viewModel, null), 3, null);
        } else if (i == 3) {
            List list = (List) t;
            View fragmentView = ((PostDetailFragment) this.this$0).getView();
            // Each lookup tolerates absence: with no fragment view, no RecyclerView, or an adapter
            // that isn't a CommentAdapter, the list is simply not submitted.
            RecyclerView recyclerView = (RecyclerView) (fragmentView == null ? null : fragmentView.findViewById(R.id.vPostCommentList));
            RecyclerView.Adapter adapter = (recyclerView == null ? null : recyclerView.getAdapter());
            if (adapter instanceof CommentAdapter) {
            } else {
                adapter = null;
            }
            CommentAdapter commentAdapter = (CommentAdapter) adapter;
            if (commentAdapter != null) {
                commentAdapter.submitList(list);
            }
            View rootView = ((PostDetailFragment) this.this$0).getView();
            View emptyContainer = (rootView == null ? null : rootView.findViewById(R.id.vEmptyContainer));
            // Unlike the list, the empty container is required; this throws when the fragment's
            // view is gone.
            Intrinsics.checkNotNullExpressionValue(emptyContainer, "vEmptyContainer");
            // The flag is true only for a non-null empty list: [] gives true, while null or [c1]
            // give false.
            AppUtilsKt.setGroupVisible((ViewGroup) emptyContainer, list == null ? false : list.isEmpty());
        } else {
            throw null;
        }
    }
}
