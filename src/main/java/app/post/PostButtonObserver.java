package app.post;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

/**
 * Enables or disables the fragment's post button to match each observed boolean, looking the view
 * up on every change instead of keeping a reference.
 */
public final class PostButtonObserver implements Observer {
    public final CreatePostFragment fragment;

    public PostButtonObserver(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean enabled = (Boolean) obj;
        View view = this.fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vPostButton))).setEnabled(enabled);
    }
}
