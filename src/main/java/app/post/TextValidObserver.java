package app.post;

import androidx.lifecycle.Observer;

public final class TextValidObserver implements Observer {
    public final CreatePostViewModel viewModel;

    public TextValidObserver(CreatePostViewModel $receiver) {
        this.viewModel = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        // Boolean.FALSE.equals treats a textTooLong that is still null as too long, so posting
        // stays off.
        String text = (String) obj;
        // Posting is allowed for non-empty text that is not over the limit
        this.viewModel.postEnabled.setValue(text != null && text.length() != 0
                && Boolean.FALSE.equals(this.viewModel.textTooLong.getValue()));
    }
}
