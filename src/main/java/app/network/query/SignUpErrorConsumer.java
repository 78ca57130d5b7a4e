/*
 * Failure callback for a blocking sign-up. It casts the value to AuthException, stores it, sets
 * the shared success flag to false, and counts down the latch so the waiting thread resumes.
 */
package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SignUpErrorConsumer implements Consumer
{
   public final Ref.ObjectRef errorRef;
   public final Ref.BooleanRef succeededRef;
   public final CountDownLatch latch;

   public SignUpErrorConsumer(Ref.ObjectRef errorRef, Ref.BooleanRef succeededRef, CountDownLatch latch)
   {
      this.errorRef = errorRef;
      this.succeededRef = succeededRef;
      this.latch = latch;
   }

   @Override
   public final void accept(Object value)
   {
      AuthException exception = (AuthException) value;

         Intrinsics.stringPlus("signUp: ", exception);
         // Both holders are written before countDown, so a thread returning from await sees the
         // error and the false flag together.
         this.errorRef.element = exception;
         this.succeededRef.element = false;
         this.latch.countDown();
   }
}
