/*
 * On click, opens either the private chat screen or the group chat screen for ChatFragment's
 * current chat through the matching activity-result launcher.
 */
package app.chat.ui;

import android.view.View;
import com.seltanex.app.ui.act.ChatGroupUserActivity;
import com.seltanex.app.ui.act.ChatPrivateActivity;
import androidx.activity.result.ActivityResultLauncher;

public final class OpenChatClickListener implements View.OnClickListener {

    public final ChatFragment fragment;

    public OpenChatClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        ChatFragment.Companion companion = ChatFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        ActivityResultLauncher activityResultLauncher;
        Object input;
        // 1 = private chat, otherwise group chat
        if (fragment.layoutMode == 1) {
            activityResultLauncher = fragment.chatPrivateLauncher;
            // The private-chat input carries the fragment's imageUrl field as its picture.
            input = new ChatPrivateActivity.Input(fragment.getPostId3(), fragment.getPostName2(), fragment.imageUrl, fragment.getPostchatid2());
        } else {
            activityResultLauncher = fragment.chatGroupLauncher;
            // The group-chat input reads its picture from the delegated postPicProp, using
            // PROPERTIES[13] as the property descriptor.
            input = new ChatGroupUserActivity.Input(fragment.getPostId3(), fragment.getPostName2(), (String) fragment.postPicProp.getValue(ChatFragment.PROPERTIES[13]), fragment.getPostchatid2());
        }
        // The launcher is chosen together with its input, so each Input type goes only to the
        // launcher built for it; null means no launch options.
        activityResultLauncher.launch(input, null);
    }
}
