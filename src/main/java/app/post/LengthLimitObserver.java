/*
 * Recomputes textTooLong on every text change. Only lengths over 1500 set it true, so exactly 1500
 * characters still passes.
 */
package app.post;

import androidx.lifecycle.Observer;

public final class LengthLimitObserver implements Observer {
    public final CreatePostViewModel viewModel;

    public LengthLimitObserver(CreatePostViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = (String) obj;
        this.viewModel.textTooLong.setValue(text.length() > 1500);
    }
}
