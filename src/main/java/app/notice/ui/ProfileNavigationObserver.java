/*
 * Opens the profile screen for a user when the view model emits a report-user action, passing that
 * action's user sub and post id through the fragment's profileLauncher.
 */
package app.notice.ui;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.discovery.model.PostAction;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationObserver implements Observer<Event<? extends PostAction>> {
    public final NoticeFragment fragment;

    public ProfileNavigationObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Event<? extends PostAction> s) {
        NoticeFragment profileFragment = this.fragment;
        Event<? extends PostAction> event = s;
        int defaultPosition = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(profileFragment, "");
        PostAction a2 = event.getContentIfNotHandled();
        // Any other action, or a null one, returns without launching.
        if (!(a2 instanceof PostAction.ReportUser)) {
            return;
        }
        PostAction.ReportUser h1 = (PostAction.ReportUser) a2;
        profileFragment.profileLauncher.launch(new ProfileActivity.Input(h1.userSub, h1.postId), null);
    }
}
