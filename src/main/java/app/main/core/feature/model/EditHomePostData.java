package app.main.core.feature.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The post handed to the post editor (EditeHomePostActivity.Input): id, media keys (null when the
 * post has none), text and the line shown under the text (the screen title by its callers).
 */
public final class EditHomePostData implements Serializable {
    public final String edit_forward_id;
    public final List<String> edit_forward_userImg;
    public final String content;
    public final String restaurantName;

    public EditHomePostData(String edit_forward_id, List<String> edit_forward_userImg, String content, String restaurantName) {
        this.edit_forward_id = edit_forward_id;
        this.edit_forward_userImg = edit_forward_userImg;
        this.content = content;
        this.restaurantName = restaurantName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditHomePostData)) return false;
        EditHomePostData other = (EditHomePostData) o;
        return Objects.equals(edit_forward_id, other.edit_forward_id) && Objects.equals(edit_forward_userImg, other.edit_forward_userImg)
                && Objects.equals(content, other.content) && Objects.equals(restaurantName, other.restaurantName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(edit_forward_id, edit_forward_userImg, content, restaurantName);
    }
}
