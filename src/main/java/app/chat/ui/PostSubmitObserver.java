/*
 * Submits a food review once the list of image strings arrives. It reads the title and body from
 * the edTitle and edContentD fields and takes the restaurant id and score from
 * ReleaseFoodFragment. It then launches SubmitReviewTask in the food post view model's scope with
 * those values and the images.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import com.seltanex.app.R;

import java.util.List;
import java.util.Objects;

import app.food.post.FoodPostViewModel;
import app.restaurant.SubmitReviewTask;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class PostSubmitObserver implements Observer {
    public final ReleaseFoodFragment fragment;

    public PostSubmitObserver(ReleaseFoodFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ReleaseFoodFragment mediaPickerFragment = this.fragment;
        final List<String> list = (List) obj;
        kotlin.reflect.KProperty<Object>[] properties = ReleaseFoodFragment.properties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaPickerFragment, "");
        final FoodPostViewModel viewModel = mediaPickerFragment.getViewModel();
        View view = mediaPickerFragment.getView();
        // Both texts are read when the list arrives, so the submission uses whatever the user has
        // typed at that moment.
        String title = ((EditText) (view == null ? null : view.findViewById(R.id.edTitle))).getText().toString();
        View view2 = mediaPickerFragment.getView();
        String content = ((EditText) (view2 != null ? view2.findViewById(R.id.edContentD) : null)).getText().toString();
        String toshopId = mediaPickerFragment.restaurantId;
        // The score is sent in its String.valueOf form rather than as a number.
        String score = String.valueOf(mediaPickerFragment.score);
        // A null image list fails this check, which stops the submission before anything is
        // launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "");
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toshopId, "toshopId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(score, "score");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "images");
        // The task runs in viewModelScope, so it continues after the fragment's view is gone and
        // is cancelled only when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitReviewTask(viewModel, title, content, toshopId, score, list, null), 3, null);
    }
}
