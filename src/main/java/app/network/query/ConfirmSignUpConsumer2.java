/*
 * Success callback for a sign-up confirmation. It copies whether the sign-up is complete into a
 * shared boolean holder, then counts down a latch so a thread blocked in await reads that flag
 * after it is set.
 */
package app.network.query;

import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConfirmSignUpConsumer2 implements Consumer {
   public final Ref.BooleanRef signUpResultRef;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object result) {
      Intrinsics.stringPlus("confirmSignUp: ", (AuthSignUpResult)result);
      signUpResultRef.element = ((AuthSignUpResult)result).isSignUpComplete();
      latch.countDown();
   }

   public ConfirmSignUpConsumer2(Ref.BooleanRef signUpResultRef, CountDownLatch latch) {
      this.signUpResultRef = signUpResultRef;
      this.latch = latch;
   }
}
