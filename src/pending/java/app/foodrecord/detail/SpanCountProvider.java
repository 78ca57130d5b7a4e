package app.foodrecord.detail;

public final class SpanCountProvider implements e.h.a.a.a.g.a {
    public static final SpanCountProvider INSTANCE = new SpanCountProvider();

    @Override
    public final int a() {
        // Always returns 4, whatever the data or screen width.
        return 4;
    }
}
