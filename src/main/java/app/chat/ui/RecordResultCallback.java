/*
 * Forwards the record screen's result to the food record fragment's view model as a post id.
 */
package app.chat.ui;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import androidx.activity.result.ActivityResultCallback;

public final class RecordResultCallback implements ActivityResultCallback {
    public final AllFoodRecordFragment fragment;

    public RecordResultCallback(AllFoodRecordFragment allFoodRecordFragment) {
        this.fragment = allFoodRecordFragment;
    }

    @Override // k.a.f.b
    public final void onActivityResult(Object obj) {
        AllFoodRecordFragment allFoodRecordFragment = this.fragment;
        RecordActivity.Output output = (RecordActivity.Output) obj;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allFoodRecordFragment, "this$0");
        // A null output passes null as the post id instead of throwing.
        allFoodRecordFragment.getViewModel().onRecordResult(output == null ? null : output.postId);
    }
}
