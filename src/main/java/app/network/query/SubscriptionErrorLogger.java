/*
 * Stateless error consumer for subscriptions, shared through INSTANCE, that logs each failure at
 * info level with the error appended to a fixed message.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

public final class SubscriptionErrorLogger implements Consumer {
    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    @Override
    public final void accept(Object error) {
        Log.i("\u5165\u7fa4\u901a\u77e5", kotlin.jvm.internal.Intrinsics.stringPlus("Subscription failed=", (ApiException) error));
    }
}
