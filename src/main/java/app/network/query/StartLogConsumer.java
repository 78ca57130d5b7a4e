/*
 * Stateless handler shared through INSTANCE; accept ignores its string and only writes one fixed
 * info message to the Android log.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.core.Consumer;

public final class StartLogConsumer implements Consumer<String> {
    public static final StartLogConsumer INSTANCE = new StartLogConsumer();

    public StartLogConsumer() {
    }

    @Override
    public final void accept(String str) {
        Log.i("入群通知", "开始");
    }
}
