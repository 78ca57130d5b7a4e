/*
 * Shared click listener instance whose onClick does nothing with the click.
 */
package app.foodrecord.detail;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
