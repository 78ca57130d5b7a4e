/*
 * Click listener that opens the profile screen for the user id held in pendingText, which the user
 * lookup observer fills in, together with the fragment's post id.
 */
package app.chat.ui;

import android.view.View;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileOpenClickListener implements View.OnClickListener {
    public final PrivateMessageFragment fragment;

    public ProfileOpenClickListener(PrivateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        PrivateMessageFragment this_apply = fragment;
        PrivateMessageFragment.Companion companion = PrivateMessageFragment.Companion;
        // If no lookup result has arrived yet, pendingText still holds the value the fragment
        // started with.
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // the post id is read through its delegated property
        this_apply.profileLauncher.launch(new ProfileActivity.Input(this_apply.pendingText,
                (String) this_apply.postIdDelegate.getValue(PrivateMessageFragment.delegatedProperties[0])), null);
    }
}
