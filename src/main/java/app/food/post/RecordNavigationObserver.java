/*
 * Opens the record screen when the fragment's post-event LiveData carries a PostOpened event,
 * launching recordLauncher with that post's id.
 */
package app.food.post;

import androidx.lifecycle.Observer;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.base.Event;
import app.foodrecord.detail.PostEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息对象通知，并调用相应文章的详情页面
 */
public final class RecordNavigationObserver implements Observer<Event<? extends PostEvent>> {

    public final FoodFragment viewModel;

    public RecordNavigationObserver(FoodFragment foodPostRecord) {
        this.viewModel = foodPostRecord;
    }

    @Override
    public final void onChanged(final Event<? extends PostEvent> event) {
        FoodFragment foodFragment = this.viewModel;
        int code = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(foodFragment, "this$0");
        // Content comes from getContentIfNotHandled. Any result that is not PostOpened, null
        // included, fails the instanceof check, and nothing is launched.
        PostEvent postEvent =(PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostOpened) {
            PostEvent.PostOpened postOpened = (PostEvent.PostOpened) postEvent;
            foodFragment.recordLauncher.launch(new RecordActivity.Input(postOpened.postId), null);
        }
    }
}
