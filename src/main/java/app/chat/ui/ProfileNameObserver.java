/*
 * LiveData observer that takes the user id from each user lookup result and stores it in the
 * fragment's pendingText. The profile click listener later reads that value as the user to open.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.social.model.UserByUserinfoResult;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNameObserver implements Observer {
    public final PrivateMessageFragment fragment;

    public ProfileNameObserver(PrivateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        PrivateMessageFragment this_apply = fragment;
        UserByUserinfoResult it = (UserByUserinfoResult) t;
        PrivateMessageFragment.Companion companion = PrivateMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // A null result, or a null user inside it, throws here.
        this_apply.pendingText = it.getGetUser().getId();
    }
}
