/*
 * Holds the suspended state of the view model's getUserOrNull call so that the call can be
 * resumed. On resume, invokeSuspend stores the incoming result and re-enters the static
 * getUserOrNull with this object. This object carries the label and the saved values across the
 * suspension.
 */
package app.foodrecord.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.seltanex.app.deliciousfood.foodrecord.RecordDetailsViewModel",
   f = "RecordDetailsViewModel.kt",
   l = {250},
   m = "getUserOrNull"
)
public final class GetUserOrNullContinuation extends ContinuationImpl {
   public Object savedFirst;
   public Object savedSecond;
   public Object result;
   public int label;
   public final RecordDetailsViewModel viewModel;

   @SuppressWarnings({"unchecked", "rawtypes"})
   public GetUserOrNullContinuation(RecordDetailsViewModel viewModel,
                                    Continuation<? super GetUserOrNullContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets getUserOrNull see the flagged label and the stored result,
      // and continue from the point where it suspended.
      return RecordDetailsViewModel.getUserOrNull(this.viewModel, this);
   }
}
