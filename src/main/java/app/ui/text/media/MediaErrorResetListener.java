package app.ui.text.media;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorResetListener implements MediaPlayer.OnErrorListener {

    public final static MediaErrorResetListener instance = new MediaErrorResetListener();
    /** The same listener under the name the chat player sets it by. */
    public final static MediaErrorResetListener INSTANCE = instance;

    // Resets the shared player after any error.
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {

        MediaPlayer player = MediaPlayerHolder.player;

        Intrinsics.checkNotNull(player);
        player.reset();
        return false;
    }
}
