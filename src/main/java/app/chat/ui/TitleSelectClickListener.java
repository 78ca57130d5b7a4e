/*
 * Click handler that gives the first of three title boxes in the owning group fragment's view one
 * background and the other two a second, shared background.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

public final class TitleSelectClickListener implements View.OnClickListener {

    public final ChatCreateGroupFragment owner;

    @Override
    public final void onClick(View view) {
        // getView is used without a null check, so a click that arrives after the fragment's view
        // is destroyed throws a NullPointerException.
        ChatCreateGroupFragment emperorChatFragment = this.owner;
        ((LinearLayout) emperorChatFragment.getView().findViewById(R.id.llTitle)).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        ((LinearLayout) emperorChatFragment.getView().findViewById(R.id.llTitle1)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        ((RelativeLayout) emperorChatFragment.getView().findViewById(R.id.llTitle2)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }

    public TitleSelectClickListener(ChatCreateGroupFragment emperorChatFragment) {
        super();
        this.owner = emperorChatFragment;
    }
}
