/*
 * Holds the one shared MediaPlayer, null until assigned; MediaErrorResetListener resets it.
 */
package app.ui.text.media;

import android.media.MediaPlayer;

public final class MediaPlayerHolder {

    public static MediaPlayer player = null;
}
