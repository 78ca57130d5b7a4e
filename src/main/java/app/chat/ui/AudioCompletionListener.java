/*
 * When MediaPlayer reports that playback has ended, sets the chat fragment's rootView background
 * to one fixed mipmap frame.
 */
package app.chat.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatMessageFragment holder;

    public AudioCompletionListener(ChatMessageFragment chatMessageFragment) {
        this.holder = chatMessageFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        View view = this.holder.rootView;
        // If rootView is null, the completion is ignored and nothing is redrawn.
        if (view != null) {
            view.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
        }
    }
}
