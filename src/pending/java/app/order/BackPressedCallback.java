package app.order;

/**
 * Stateless back callback, so a single shared INSTANCE serves every registration.
 */
public final class BackPressedCallback extends n.q.c.k_2 implements n.q.b.l_2 {
    public static final BackPressedCallback INSTANCE = new BackPressedCallback();

    public BackPressedCallback() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        // Only null-checks its receiver; no navigation happens.
        n.q.c.j_2.e((k.a.b) obj, "$this$addCallback");
        return n.l_2.a;
    }
}
