/*
 * Shared, stateless click listener whose onClick has no visible effect. The single INSTANCE serves
 * every caller.
 */
package app.discovery;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int type = DiscoveryAdapter.ProfileViewHolder.TYPE_NONE;
    }
}
