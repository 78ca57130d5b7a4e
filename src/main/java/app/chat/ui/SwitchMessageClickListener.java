/*
 * Toggles the group chat's isMuted flag on each click and swaps the ivGroupSwitchmessage
 * background to match it.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchMessageClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment fragment;

    @Override
    public final void onClick(View view) {
        ChatGroupMessageFragment fragment = this.fragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When muted, the icon becomes icon_group_unswitch and the flag is cleared. Otherwise the
        // flag is set and the icon becomes icon_group_switch. For example, one click takes false
        // to true with icon_group_switch, and the next takes true to false with
        // icon_group_unswitch.
        boolean z = fragment.isMuted;
        View view2 = null;
        if (z) {
            View view3 = fragment.getView();
            if (view3 != null) {
                view2 = view3.findViewById(R.id.ivGroupSwitchmessage);
            }
            // checkNotNull throws when the fragment has no view. In this branch that happens
            // before isMuted is cleared.
            Intrinsics.checkNotNull(view2);
            ((ImageView) view2).setBackgroundResource(R.mipmap.icon_group_unswitch);
            fragment.isMuted = false;
            return;
        }
        fragment.isMuted = true;
        View view4 = fragment.getView();
        if (view4 != null) {
            view2 = view4.findViewById(R.id.ivGroupSwitchmessage);
        }
        // Here isMuted has already been set to true when a missing view makes checkNotNull throw.
        Intrinsics.checkNotNull(view2);
        ((ImageView) view2).setBackgroundResource(R.mipmap.icon_group_switch);
    }

    public SwitchMessageClickListener(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.fragment = chatGroupMessageFragment;
    }
}
