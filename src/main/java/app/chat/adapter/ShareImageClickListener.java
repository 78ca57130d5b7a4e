package app.chat.adapter;

import android.view.View;

import com.amplifyframework.datastore.generated.model.JSONShareImageBean;

/**
 * Forwards a tap on an image message's picture to the adapter's listener.
 */
public final class ShareImageClickListener implements View.OnClickListener {
    public final ChatMessageAdapter presenter;
    public final JSONShareImageBean image;

    public ShareImageClickListener(ChatMessageAdapter presenter, JSONShareImageBean image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public final void onClick(View v) {
        // The listener must be set by the time of the click; a null one throws.
        this.presenter.listener.onImageClick(v, this.image);
    }
}
