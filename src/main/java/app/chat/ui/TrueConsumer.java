/*
 * RxJava consumer that casts each emitted value to Boolean and compares it with TRUE, keeping no
 * result and taking no further action.
 */
package app.chat.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TrueConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
    }
}
