/*
 * Runnable that sets a notice tab's container background from its current state's drawable,
 * reading that state when it runs rather than when it is posted.
 */
package app.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

public final class NoticeBackgroundUpdater implements Runnable {

    public final NoticeTabView owner;

    public NoticeBackgroundUpdater(NoticeTabView view) {
        this.owner = view;
    }

    @Override
    public final void run() {
        NoticeTabView view = this.owner;
        ((ConstraintLayout) view.findViewById(R.id.vTabContainer)).setBackground(androidx.core.content.ContextCompat.getDrawable(view.getContext(), view.getTabState().getBackgroundRes()));
    }
}
