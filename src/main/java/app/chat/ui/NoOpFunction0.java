/*
 * Zero-argument Kotlin function that does nothing and returns Unit, shared through INSTANCE.
 */
package app.chat.ui;

public final class NoOpFunction0 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpFunction0 INSTANCE = new NoOpFunction0();

    public NoOpFunction0() {
        // The 0 passed to the superclass is the function's arity.
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
