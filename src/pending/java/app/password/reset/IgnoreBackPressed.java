package app.password.reset;

import n.q.c.j_2;
import n.q.c.k_2;

/**
 * Back-press callback body that takes no action, leaving the user on the success screen.
 */
public final class IgnoreBackPressed extends k_2 implements n.q.b.l_2 {
    public static final IgnoreBackPressed INSTANCE = new IgnoreBackPressed();

    public IgnoreBackPressed() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        invoke((k.a.b) o);
        return n.l_2.a;
    }

    public final void invoke(k.a.b callback) {
        j_2.e(callback, "$this$addCallback");
    }
}
