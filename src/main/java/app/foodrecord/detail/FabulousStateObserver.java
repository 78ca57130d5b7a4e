/*
 * Reacts to each change of the observed value by clearing the fragment's isFabulous flag and
 * showing the fabulous icon on imgFabulousRecordDetails.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.ImageView;

import com.seltanex.app.R;

public final class FabulousStateObserver implements androidx.lifecycle.Observer {
   public final RecordDetailFragment fragment;

   public FabulousStateObserver(RecordDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // The emitted value is not read. After this runs, FabulousClickListener's later taps take
      // the addFabulous branch until isFabulous becomes true again.
      fragment.isFabulous = false;
      View view = fragment.getView();
      ((ImageView) (view == null ? null : view.findViewById(R.id.imgFabulousRecordDetails)))
              .setImageResource(R.mipmap.fabulous);
   }
}
