/*
 * Starts RecordActivity for a result and turns its reply back into a typed Output. createIntent
 * puts the Input under KEY_INPUT. parseResult reads KEY_OUTPUT only for a successful result and
 * returns null in every other case.
 */
package app.foodrecord.detail;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import java.io.Serializable;

public final class RecordActivityContract extends ActivityResultContract<RecordActivity.Input, RecordActivity.Output> {
   @Override
   public Intent createIntent(Context context, RecordActivity.Input it) {
      Intent intent = new Intent(context, RecordActivity.class);
      intent.putExtra("KEY_INPUT", it);
      return intent;
   }

   @Override
   public RecordActivity.Output parseResult(int resultCode, Intent intent) {
      RecordActivity.Output output;
      // -1 is Activity.RESULT_OK, so a cancelled result or any other code gives null.
      if (resultCode != -1) {
         output = null;
      } else {
         Serializable extra;
         if (intent == null) {
            extra = null;
         } else {
            extra = intent.getSerializableExtra("KEY_OUTPUT");
         }

         // A missing extra, a null intent or an extra of another type all give null, since
         // instanceof is false for null.
         if (extra instanceof RecordActivity.Output) {
            output = (RecordActivity.Output) extra;
         } else {
            output = null;
         }
      }

      return output;
   }
}
