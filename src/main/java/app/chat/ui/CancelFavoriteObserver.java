/*
 * Handles the result of removing a bookmark: when the observed value is true it shows a short
 * toast and asks the owning fragment's view model to refresh the list.
 */
package app.chat.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 取消收藏观察者
 */
public final class CancelFavoriteObserver implements Observer {
    public final BookMarkFragment owner;

    public CancelFavoriteObserver(BookMarkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        BookMarkFragment this_ = this.owner;
        Boolean it = (Boolean) o;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A false value does nothing, and a null value has already failed the check above.
        if (it.booleanValue()) {
            Toast.makeText(this_.getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
            this_.getViewModel().refresh();
        }
    }
}
