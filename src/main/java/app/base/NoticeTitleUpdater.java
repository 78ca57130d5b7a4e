/*
 * Runnable that sets a notice tab's title text and colors it with the text color of the tab's
 * current state, resolving the color resource through ContextCompat when it runs.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

public final class NoticeTitleUpdater implements Runnable {

    public final NoticeTabView owner;

    public NoticeTitleUpdater(NoticeTabView view) {
        this.owner = view;
    }

    @Override
    public final void run() {
        NoticeTabView view = this.owner;
        ((TextView) view.findViewById(R.id.vNoticeTitle)).setText(view.getTitle());
        ((TextView) view.findViewById(R.id.vNoticeTitle)).setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), view.getTabState().getTextColorRes()));
    }
}
