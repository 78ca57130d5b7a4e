/*
 * Runnable that copies a notice tab's current count text and count visibility onto its count view,
 * reading both values when it runs.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

public final class NoticeCountUpdater implements Runnable {

    public final NoticeTabView owner;

    public NoticeCountUpdater(NoticeTabView view) {
        this.owner = view;
    }

    @Override
    public final void run() {
        NoticeTabView view = this.owner;
        ((TextView) view.findViewById(R.id.vCount)).setText(view.getCount());
        ((TextView) view.findViewById(R.id.vCount)).setVisibility(view.getCountVisibility());
    }
}
