/*
 * Observes a Pair of integers for a BookMarkFragment and passes them to the bookmark tab indicator
 * view, using the second value to choose between hiding the count and updating it.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabBookMarkLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CommentScrollListener implements Observer{
    public final BookMarkFragment fragment;

    public CommentScrollListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BookMarkFragment f = this.fragment;
        Pair<Integer,Integer> it = (Pair<Integer,Integer>) t;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(f, "");
        // When the second value is zero, hideCount gets the first value. Otherwise updateCount
        // gets both values. For example, (2, 0) calls hideCount(2) and (2, 5) calls updateCount(2,
        // 5).
        int second = ((Number) it.getSecond()).intValue();
        // If the fragment has no view, the lookup below yields null and the method call on it
        // throws.
        View view = f.getView();
        if (second == 0) {
            ((MvmTabBookMarkLayout) (view == null ? null : view.findViewById(R.id.vBookTabIndicator))).hideCount(((Number) it.getFirst()).intValue());
        } else {
            ((MvmTabBookMarkLayout) (view == null ? null : view.findViewById(R.id.vBookTabIndicator))).updateCount(((Number) it.getFirst()).intValue(), ((Number) it.getSecond()).intValue());
        }
    }
}
