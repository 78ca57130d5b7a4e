package app.base;

/** Events emitter. */
public class Event<T> {
    public boolean handled;
    public final T content;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Hands out the content once and returns null after that, so a null here can also mean the
     * content itself was null.
     */
    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

    /** The content, whether handled or not (getContentIfNotHandled marks nothing here). */
    public final T getContent() {
        return content;
    }
}
