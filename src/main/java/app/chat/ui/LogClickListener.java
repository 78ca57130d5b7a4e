/*
 * A single shared click listener that writes a fixed message at error level under the
 * ChatMessageFragment tag.
 */
package app.chat.ui;

import android.util.Log;
import android.view.View;

public final class LogClickListener implements View.OnClickListener {
    public static final LogClickListener instance = new LogClickListener();

    @Override
    public final void onClick(View view) {
        Log.e("ChatMessageFragment", "XXXX");
    }
}
