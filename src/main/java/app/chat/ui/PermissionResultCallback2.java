/*
 * Permission-request callback that opens the chat fragment's image-source dialog only when every
 * requested permission in the result map was granted.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback2 implements ActivityResultCallback {
    public final ChatMessageFragment owner;

    @Override
    public final void onActivityResult(Object result) {
        ChatMessageFragment fragment = this.owner;
        Map isGrantedMap = (Map) result;
        // A single false value, even one denial among several grants, skips the dialog; an empty
        // map has no false value and so opens it.
        if (!isGrantedMap.containsValue(false)) {
            fragment.showImageSourceDialog();
        }
    }

    public PermissionResultCallback2(ChatMessageFragment owner) {
        this.owner = owner;
    }
}
