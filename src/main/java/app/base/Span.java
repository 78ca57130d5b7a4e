/*
 * A pair of start and end positions; the private constructor limits subclasses to the nested
 * FixedSpan.
 */
package app.base;

public abstract class Span {
    public final int start;
    public final int end;

    /** Fixed span. */
    public static final class FixedSpan extends Span {
        public FixedSpan(int start, int end) {
            super(start, end);
        }
    }

    private Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
