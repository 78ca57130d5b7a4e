/*
 * Handles taps on the record's fabulous control by calling the view model's addFabulous or
 * cancelFabulous for the record's user. The choice between the two depends on state shared with
 * the fragment.
 */
package app.foodrecord.detail;

import android.view.View;

public final class FabulousClickListener implements View.OnClickListener {
   public final RecordDetailFragment fragment;

   public FabulousClickListener(RecordDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The first click follows the loaded state, later clicks the local one
      if (!fragment.fabulousToggled) {
         fragment.fabulousToggled = true;
         if (Boolean.TRUE.equals(fragment.getViewModel().fabulousState.getValue())) {
            fragment.getViewModel().cancelFabulous(fragment.recordUserId);
            return;
         }
      } else if (fragment.isFabulous) {
         fragment.getViewModel().cancelFabulous(fragment.recordUserId);
         return;
      }
      fragment.getViewModel().addFabulous(fragment.recordUserId);
   }
}
