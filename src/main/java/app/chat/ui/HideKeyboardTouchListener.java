/*
 * Closes the chat input when the bound view is touched. It hides the emoji panel and keyboard
 * through CommentInputHelper, clears focus from the message field and resets the emoji button
 * icon.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.chat.util.CommentInputHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final CommentInputHelper inputHelper;
    public final ChatMessageFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CommentInputHelper inputHelper = this.inputHelper;
        Fragment fragment = this.fragment;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The panel is marked not visible before hide() runs. The emoji icon is reset afterwards
        // so the button matches the closed panel.
        inputHelper.setPanelVisible(false);
        inputHelper.hide();
        // Both lookups assume the fragment still has a root view. Without one, the casts yield
        // null and the method calls throw.
        View rootView = fragment.getView();
        ((EditText) (rootView == null ? null : rootView.findViewById(R.id.etContent))).clearFocus();
        View rootView2 = fragment.getView();
        ((ImageView) (rootView2 == null ? null : rootView2.findViewById(R.id.ivEmo))).setImageResource(R.mipmap.icon_iv_biaoqing);
        // Returning false leaves the touch unconsumed, so the touched view still gets its normal
        // touch handling.
        return false;
    }

    public HideKeyboardTouchListener(CommentInputHelper commentInputHelper, ChatMessageFragment chatMessageFragment) {
        this.inputHelper = commentInputHelper;
        this.fragment = chatMessageFragment;
    }
}
