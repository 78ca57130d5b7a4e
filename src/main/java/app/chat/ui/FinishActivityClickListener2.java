/*
 * Click listener that finishes the activity hosting a ChatCreateGroupFragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener2 implements View.OnClickListener{
    public final ChatCreateGroupFragment fragment;

    public FinishActivityClickListener2(ChatCreateGroupFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        Activity activity = fragment.getActivity();
        // Throws when the fragment is not attached and getActivity returns null, so a click only
        // closes the screen while the fragment has an activity.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

}
