package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordObserver implements ActivityResultCallback {

    public final BookMarkFragment owner;

    public RecordObserver(BookMarkFragment bookMarkFragment) {
        owner = bookMarkFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        BookMarkFragment bookMarkFragment = owner;
        RecordActivity.Output output = (RecordActivity.Output) result;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(bookMarkFragment, "");
        bookMarkFragment.getViewModel().onRecordResult(output == null ? null : output.postId);
    }
}
