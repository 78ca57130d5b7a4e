/*
 * Reloads posts and creators in the bookmark view model whenever the launched screen returns,
 * whatever the result value is.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

public final class ForwardPostObserver implements ActivityResultCallback {
    public final BookMarkFragment fragment;

    public ForwardPostObserver(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object t) {
        fragment.getViewModel().refreshPostAndCreator(null);
    }
}
