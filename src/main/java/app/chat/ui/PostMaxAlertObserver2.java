/*
 * Shows or hides the alert about exceeding the post image limit: on each value it sets the alert
 * text to the post_max string and passes the flag to setVisible for the alert view.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import app.base.AppUtilsKt;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提醒帖子图片超过容量
 */
public final class PostMaxAlertObserver2 implements Observer {
    public final CreatePostFragment owner;

    public PostMaxAlertObserver2(CreatePostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        CreatePostFragment this_ = this.owner;
        Boolean it = (Boolean) o;
        CreatePostFragment.ChatSearchState chatSearchState = CreatePostFragment.companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        View view = this_.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vAlertText))).setText(this_.getString(R.string.post_max));
        View view2 = this_.getView();
        View vAlertText = view2 == null ? null : view2.findViewById(R.id.vAlertText);
        Intrinsics.checkNotNullExpressionValue(vAlertText, "vAlertText");
        // A null value fails this check and throws before visibility changes.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AppUtilsKt.setVisible(vAlertText, it);
    }
}
