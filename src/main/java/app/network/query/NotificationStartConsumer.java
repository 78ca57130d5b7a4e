/*
 * A single shared consumer that ignores the string it receives and only writes a fixed info
 * message to the Android log.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.core.Consumer;

public final class NotificationStartConsumer implements Consumer {
    public static final NotificationStartConsumer INSTANCE = new NotificationStartConsumer();

    @Override
    public final void accept(Object val) {
        String str = (String) val;
        Log.i("消息通知", "开始");
    }
}
