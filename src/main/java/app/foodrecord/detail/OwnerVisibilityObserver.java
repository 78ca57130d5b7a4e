/*
 * Hides the like and share icons once the observed user's id equals fragment.replyToUserId. A null
 * user or a different id leaves both icons as they are. Nothing here makes them visible again.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import java.util.Objects;

public final class OwnerVisibilityObserver implements Observer<User> {
    public final RecordDetailFragment fragment;

    @Override
    public final void onChanged(User user) {
        if (user != null && Objects.equals(fragment.replyToUserId, user.getId())) {
            View view = fragment.getView();
            ((ImageView) (view == null ? null : view.findViewById(R.id.imgFabulousRecordDetails))).setVisibility(View.GONE);
            View view1 = fragment.getView();
            ((ImageView) (view1 != null ? view1.findViewById(R.id.ivShare) : null)).setVisibility(View.GONE);
        }
    }

    public OwnerVisibilityObserver(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
