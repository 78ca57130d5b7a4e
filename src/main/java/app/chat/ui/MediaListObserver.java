/*
 * Pushes each new media list into the post creation screen's media recycler view: when that view's
 * adapter is a MediaAdapter the list is submitted to it, so ListAdapter diffs it against the
 * previous list; with any other adapter, or none, the list is dropped.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.post.MediaAdapter;

import com.seltanex.app.R;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

/**
 * 更新媒体列表
 */
public final class MediaListObserver implements Observer {
    public final CreatePostFragment owner;

    public MediaListObserver(CreatePostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        CreatePostFragment this_ = this.owner;
        List it = (List) o;
        CreatePostFragment.ChatSearchState chatSearchState = CreatePostFragment.companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        View view = this_.getView();
        ListAdapter tList = null;
        // The fragment's view must exist, since a null view throws on getAdapter.
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.vMediaList)))
                .getAdapter();
        // instanceof is false for a null adapter, so tList stays null and nothing is submitted.
        if (adapter instanceof MediaAdapter) {
            tList = (MediaAdapter) adapter;
        }
        if (tList != null) {
            tList.submitList(it);
        }
    }
}
