/*
 * Handles taps on a record's like text. First it makes the view unclickable. Then it launches a
 * coroutine in the view model's scope that deletes the existing like when the fragment's isLiked
 * flag is set, or creates a like for the record's owner when it is not.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

public final class LikeClickListener implements View.OnClickListener {
   public final RecordDetailFragment fragment;

   public LikeClickListener(RecordDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      View root = fragment.getView();
      ((TextView) (root == null ? null : root.findViewById(R.id.tvLikeRecord))).setClickable(false);
      if (fragment.isLiked) {
         RecordDetailsViewModel viewModel = fragment.getViewModel();
         // likeId and recordUserId are copied into locals before launch, so the coroutine uses the
         // values as they were at the moment of the tap.
         String likeId = fragment.likeId;
         app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> DeleteLikesCoroutineKt.deleteLikesCoroutine(viewModel, likeId, (kotlin.coroutines.Continuation) continuation), 3, null);
      } else {
         RecordDetailsViewModel viewModel = fragment.getViewModel();
         String likeId = fragment.likeId;
         String likeToUserId = fragment.recordUserId;
         app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                 (scope, continuation) -> CreateFoodRecordLikesCoroutineKt.CreateFoodRecordLikesCoroutine(viewModel, likeId, likeToUserId, (kotlin.coroutines.Continuation) continuation), 3, null);
      }
   }
}
