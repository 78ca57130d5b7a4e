/*
 * Shows or hides the error container as the observed loading-error flag changes.
 */
package app.follow;

import android.view.View;
import androidx.lifecycle.Observer;
import com.seltanex.app.R;

/**
 * Shows the load failure text while loading reports an error.
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final LikeFragment fragment;

    public LoadingObserver(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        // With no view, meaning before creation or after destruction, the update is skipped.
        View view = fragment.getView();
        View error = view == null ? null : view.findViewById(R.id.vErrorContainer);
        if (error != null) {
            // Only true shows the container; false and null both set it GONE, so it takes no
            // layout space.
            error.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        }
    }
}
