/*
 * Result callback for the food record screen; it receives the Output and takes no action on it,
 * and one shared instance is used.
 */
package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class RecordResultConsumer implements ActivityResultCallback<RecordActivity.Output> {
    public static final RecordResultConsumer INSTANCE = new RecordResultConsumer();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(RecordActivity.Output output) {
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
