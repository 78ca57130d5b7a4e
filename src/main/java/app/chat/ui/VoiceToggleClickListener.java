/*
 * Click listener that toggles the vbRecord voice button using the fragment's autoScroll flag. When
 * the flag is set, a click clears it, shows the button and switches the ivVoice icon. Otherwise a
 * click sets the flag, hides the button and restores the other icon.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import com.lizhidan.voicebutton.VoiceButton;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceToggleClickListener implements View.OnClickListener {
    public final ChatMessageFragment fragment;

    public VoiceToggleClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        ChatMessageFragment fragment = this.fragment;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The flag and the button's visibility flip together, so autoScroll being false means
        // vbRecord is visible.
        if (fragment.autoScroll) {
            fragment.autoScroll = false;
            ((VoiceButton) fragment.getView().findViewById(R.id.vbRecord)).setVisibility(View.VISIBLE);
            ((ImageView) fragment.getView().findViewById(R.id.ivVoice)).setImageResource(R.mipmap.icon_chat_jianpan);
        } else {
            fragment.autoScroll = true;
            ((VoiceButton) fragment.getView().findViewById(R.id.vbRecord)).setVisibility(View.GONE);
            ((ImageView) fragment.getView().findViewById(R.id.ivVoice)).setImageResource(R.mipmap.icon_chat_yuyi);
        }
    }
}
