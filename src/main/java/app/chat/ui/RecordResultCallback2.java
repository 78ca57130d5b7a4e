/*
 * Receives RecordActivity results through one shared instance; it casts each result to
 * RecordActivity.Output and touches ChatFragment.Companion, with no other action on the result.
 */
package app.chat.ui;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import androidx.activity.result.ActivityResultCallback;

public final class RecordResultCallback2 implements ActivityResultCallback {
    public static final RecordResultCallback2 instance = new RecordResultCallback2();

    @Override
    public final void onActivityResult(Object obj) {
        RecordActivity.Output output = (RecordActivity.Output) obj;
        ChatFragment.Companion companion = ChatFragment.Companion;
    }
}
