/*
 * Progress callback for storage transfers that reads the completed fraction from each
 * StorageTransferProgress it receives; it keeps no state between calls.
 */
package app.network.query;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageTransferProgress;

import kotlin.jvm.internal.Intrinsics;

public final class TransferProgressLogger implements Consumer
{
   @Override
   public final void accept(Object value)
   {
      StorageTransferProgress progress = (StorageTransferProgress) value;
      String corresponding = "Fraction completed: ";

      Intrinsics.stringPlus(corresponding, progress.getFractionCompleted());
   }

   /**
    * Holds no fields, so this one shared instance can serve any number of transfers at once.
    */
   public static final TransferProgressLogger INSTANCE = new TransferProgressLogger();
}
