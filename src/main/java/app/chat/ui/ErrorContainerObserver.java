/*
 * Shows or hides the BookMarkFragment's vErrorContainer according to each Boolean that the
 * observed LiveData emits.
 */
package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.ui.helpers.UiHelpers;
import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class ErrorContainerObserver implements Observer {

    public final BookMarkFragment fragment;

    public ErrorContainerObserver(BookMarkFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        // The fragment must have a view; a missing view or container makes
        // checkNotNullExpressionValue throw before visibility is applied.
        View vErrorContainer = view == null ? null : view.findViewById(R.id.vErrorContainer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vErrorContainer, "vErrorContainer");
        // The Boolean is passed through unchanged, and how a null value is treated is up to
        // UiHelpers.setViewGroupVisibility.
        UiHelpers.setViewGroupVisibility(bool, "", (ViewGroup) vErrorContainer);
    }
}
