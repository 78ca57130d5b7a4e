package app.base;

import java.io.Serializable;

/** Block state of a post's author, handed to the post's "more" dialog as an argument. */
public abstract class BlockStatus implements Serializable {

    /** The default: nothing is blocked. */
    public static final class DefaultBase extends BlockStatus {
        public static final DefaultBase INSTANCE = new DefaultBase();

        private Object readResolve() {
            return INSTANCE;
        }
    }
}
