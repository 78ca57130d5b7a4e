package app.main.core.feature.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The post handed to the post editor (EditeHomePostActivity.Input): id, media keys (null when the
 * post has none), text and the screen title.
 */
public final class EditHomePostData implements Serializable {
    public final String id;
    public final List<String> media;
    public final String content;
    public final String title;

    public EditHomePostData(String id, List<String> media, String content, String title) {
        this.id = id;
        this.media = media;
        this.content = content;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditHomePostData)) return false;
        EditHomePostData other = (EditHomePostData) o;
        return Objects.equals(id, other.id) && Objects.equals(media, other.media)
                && Objects.equals(content, other.content) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, media, content, title);
    }
}
