package app.chat.ui;

public final class NoOpFunction0 extends n.q.c.k_2 implements n.q.b.a {
    public static final NoOpFunction0 INSTANCE = new NoOpFunction0();

    public NoOpFunction0() {
        super(0);
    }

    @Override
    public Object e() {
        return n.l_2.a;
    }
}
