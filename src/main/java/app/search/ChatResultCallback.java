/*
 * Result callback that ignores whatever the launched activity returns; instance is one shared
 * object that can be reused for every launch.
 */
package app.search;

public final class ChatResultCallback implements androidx.activity.result.ActivityResultCallback {
    public static final ChatResultCallback instance = new ChatResultCallback();

    @Override
    public final void onActivityResult(Object result) {
    }
}
