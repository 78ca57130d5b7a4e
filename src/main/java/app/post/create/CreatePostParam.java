package app.post.create;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * What a new post is made of: its text and the local paths of its photos and videos. It travels
 * from the create-post screen to the feed (intent extra KEY_CREATE_POST_PARAM, or EventBus), which
 * uploads the files and creates the post.
 */
public final class CreatePostParam implements Serializable {
    public final String content;
    public final List<String> realPaths;
    /** realPaths, as the edit-post screen's submit observer reads them (the photos to upload). */
    public final List<String> images;

    public CreatePostParam(String content, List<String> realPaths) {
        this.content = content;
        this.realPaths = realPaths;
        this.images = realPaths;
    }

    public final String getContent() {
        return content;
    }

    public final List<String> getRealPaths() {
        return realPaths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatePostParam)) return false;
        CreatePostParam other = (CreatePostParam) o;
        return Objects.equals(content, other.content) && Objects.equals(realPaths, other.realPaths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, realPaths);
    }

    @Override
    public String toString() {
        return "CreatePostParam(content=" + content + ", realPaths=" + realPaths + ')';
    }
}
