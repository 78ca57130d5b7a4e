/*
 * Holds the values passed to the repost editor as one immutable value object. It compares and
 * hashes by all eight fields, and implements Serializable so it can travel in a Bundle or Intent
 * extra.
 */
package app.main.core.feature.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * The repost handed to the repost editor (EditeForwardPostActivity.Input): its id, the reposted
 * author's picture and name, the date text, the first media key, the repost's text, the reposted
 * text and the screen title.
 */
public final class ForwardPostData implements Serializable {
    public final String editForwardId;
    public final String userPicture;
    public final String userName;
    public final String dateText;
    public final String picture;
    public final String content;
    public final String editUserContent;
    public final String title;

    /**
     * Any field may be null; equals and hashCode handle nulls through Objects.
     */
    public ForwardPostData(String editForwardId, String userPicture, String userName, String dateText, String picture,
                           String content, String editUserContent, String title) {
        this.editForwardId = editForwardId;
        this.userPicture = userPicture;
        this.userName = userName;
        this.dateText = dateText;
        this.picture = picture;
        this.content = content;
        this.editUserContent = editUserContent;
        this.title = title;
    }

    /**
     * Compares every field with the null-safe Objects.equals. Two instances built from the same
     * eight strings are equal even if they are distinct objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof ForwardPostData)) return false;
        ForwardPostData other = (ForwardPostData) o;
        return Objects.equals(editForwardId, other.editForwardId) && Objects.equals(userPicture, other.userPicture)
                && Objects.equals(userName, other.userName) && Objects.equals(dateText, other.dateText)
                && Objects.equals(picture, other.picture) && Objects.equals(content, other.content)
                && Objects.equals(editUserContent, other.editUserContent) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping equal objects' hashes equal.
        // A new field must be added to both methods.
        return Objects.hash(editForwardId, userPicture, userName, dateText, picture, content, editUserContent, title);
    }
}
