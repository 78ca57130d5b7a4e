/*
 * When the record screen returns, asks the fragment's view model to refresh the post and its
 * creator by the returned post id.
 */
package app.food.post;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 记录详情页返回后刷新对应文章
 */
public final class RecordActivityObserver implements ActivityResultCallback<RecordActivity.Output> {
    public final FoodFragment fragment;


    public RecordActivityObserver(FoodFragment dynamicFollowFragment) {
        this.fragment = dynamicFollowFragment;
    }

    @Override
    public final void onActivityResult(RecordActivity.Output output) {
        FoodFragment yourFragment = this.fragment;
        int i = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(yourFragment, "this$0");

        // With no output, the view model is called with a null id.
        yourFragment.getViewModel().refreshPostAndCreator(output == null ? null : output.postId);
    }



}
