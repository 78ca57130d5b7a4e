package app.base;

import n.q.c.j_2;

public final class LazyValue<R, T> {

    public n.q.b.a<? extends T> initializer;

    public Object value;

    public LazyValue(n.q.b.a<? extends T> initializer) {
        j_2.e(initializer, "initializer");
        // The sentinel means "not yet computed". After the first getValue, value never holds it
        // again.
        this.value = UninitializedValue.INSTANCE;
        this.initializer = initializer;
    }

    /**
     * The initializer runs at most once. A null result is stored, and every later call returns
     * null without retrying.
     */
    public Object getValue(n.t.g property) {
        j_2.e(property, "property");
        if (this.value == UninitializedValue.INSTANCE) {
            n.q.b.a<? extends T> function0 = this.initializer;
            Object obj = null;
            if (function0 != null) {
                T result = function0.e();
                if (result != null) {
                    this.initializer = null;
                    obj = result;
                }
            }
            this.value = obj;
        }
        return this.value;
    }
}
