/*
 * The three ways a user can pick media, as reported by the image-source dialog's click handlers.
 */
package app.post;

public enum MediaSource {
    GALLERY,
    TAKE_PICTURE,
    TAKE_VIDEO;

}
