/*
 * Forwards a click to the MediaAdapter listener's onAddClick, passing only the clicked view.
 */
package app.chat.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewTapClick implements android.view.View.OnClickListener {
    public final MediaAdapter owner;

    public ItemViewTapClick(MediaAdapter instance) {
        super();
        this.owner = instance;
    }

    /**
     * No holder or position is involved, so this listener serves a view not tied to a row's index.
     * A null listener ignores the click.
     */
    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MediaAdapter.MediaActionListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onAddClick(view);
        }
    }
}
