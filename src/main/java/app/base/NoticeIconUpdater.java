/*
 * Runnable that sets a notice tab's icon image and marks the icon selected when the tab's image
 * state is enabled, reading both when it runs.
 */
package app.base;

import android.widget.ImageView;

import com.seltanex.app.R;

public final class NoticeIconUpdater implements Runnable {

    public final NoticeTabView owner;

    public NoticeIconUpdater(NoticeTabView view) {
        this.owner = view;
    }

    @Override
    public final void run() {
        NoticeTabView view = this.owner;
        ((ImageView) view.findViewById(R.id.icNotice)).setImageResource(view.getImg());
        ((ImageView) view.findViewById(R.id.icNotice)).setSelected(view.getImgState().getImgEnabled());
    }
}
