/*
 * Observer for the notice fragment that shows or hides the error container for each Boolean it
 * receives, by handing the value to a UI helper.
 */
package app.notice.ui;

import android.view.View;
import android.view.ViewGroup;

import com.seltanex.app.R;
import app.ui.helpers.UiHelpers;
import androidx.lifecycle.Observer;

public final class ErrorVisibilityObserver implements Observer {
    public final NoticeFragment fragment;

    public ErrorVisibilityObserver(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeFragment noticeFragment = this.fragment;
        Boolean visibility = (Boolean) obj;
        int i = NoticeFragment.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeFragment, "");
        View view = noticeFragment.getView();
        // If the fragment has no view yet, or the container id is not found, this lookup gives
        // null and the Kotlin check on the next line throws instead of skipping the update.
        ViewGroup viewGroup = (ViewGroup) (view == null ? null : view.findViewById(R.id.vErrorContainer));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "vErrorContainer");
        // The Boolean is passed on as is, including null, so the helper decides how a null is
        // treated.
        UiHelpers.setViewGroupVisibility(visibility, "", viewGroup);
    }
}
