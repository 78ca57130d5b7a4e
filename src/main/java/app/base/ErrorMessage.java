/*
 * Two kinds of error message a view model can publish. ContentStringKey carries nothing, so every
 * instance equals every other one, while ContentString carries a text and compares by that text.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

/** Error message from viewModel. */
public abstract class ErrorMessage {
    public static final class ContentStringKey extends ErrorMessage {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ContentStringKey)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant because all instances are equal, which keeps hashCode consistent with
            // equals.
            return 0;
        }

        @Override
        public String toString() {
            return "ContentStringKey(contentKey=0)";
        }
    }
    public static final class ContentString extends ErrorMessage {
        public final String content;

        /**
         * Rejects a null content at once, so equals, hashCode and toString can use the field
         * without checks.
         */
        public ContentString(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ContentString)) return false;

            ContentString that = (ContentString) o;

            return Intrinsics.areEqual(content, that.content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }

        @Override
        public String toString() {
            return "ContentString(" +
                    "content=" +
                    content +
                    ')';
        }
    }
}
