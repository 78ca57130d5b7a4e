package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback3 implements ActivityResultCallback {

    public final ChatGroupMessageFragment owner;

    public PermissionResultCallback3(ChatGroupMessageFragment chatGroupMessageFragment) {
        owner = chatGroupMessageFragment;
    }

    @Override
    public final void onActivityResult(Object isGrantedMap) {
        ChatGroupMessageFragment chatGroupMessageFragment = owner;
        Map map = (Map) isGrantedMap;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "");
        Intrinsics.checkNotNullParameter(map, "isGrantedMap");
        // Only continue when every requested permission was granted
        if (!map.containsValue(Boolean.valueOf(false))) {
            chatGroupMessageFragment.showPickerDialog();
        }
    }
}
