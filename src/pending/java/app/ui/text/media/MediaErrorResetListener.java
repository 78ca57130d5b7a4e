package app.ui.text.media;

import android.media.MediaPlayer;

import n.q.c.j_2;

public final class MediaErrorResetListener implements MediaPlayer.OnErrorListener {

    public final static MediaErrorResetListener instance = new MediaErrorResetListener();

    // Resets the shared player after any error.
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {

        MediaPlayer player = MediaPlayerHolder.player;

        j_2.c(player);
        player.reset();
        return false;
    }
}
