/*
 * Loads a FoodShop by id with an Amplify model list query inside a Kotlin suspend lambda body that
 * blocks its thread until the latch is released. Only the success callback receives the holder, so
 * the value returned is whatever that callback leaves in it, and the error callback gets nothing
 * but the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.FoodShop;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$modelQueryGetRestaurant$2"
)
public final class ModelQueryRestaurant extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String shopId;

   public final Object invokeSuspend(Object $result) {
      try {
         kotlin.ResultKt.throwOnFailure($result);
         Ref.ObjectRef productModel = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         // Requests a FoodShop list filtered by the predicate ID equals shopId.
         GraphQLRequest request = ModelQuery.list(FoodShop.class, FoodShop.ID.eq(this.shopId));
         // No error holder is used: if the error path is the one that ends the wait, productModel
         // keeps its initial null and the method returns null rather than throwing.
         Amplify.API.query(request, new ModelQueryGetProductConsumer(productModel, latch), new ErrorLogConsumer2(latch));
         // blocks until one of the consumers releases the latch
         latch.await();
         return productModel.element;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final Object invoke(Object scope, Object continuation) {
      // A new instance is made per call through create, then run directly with Unit as the resumed
      // value.
      return ((ModelQueryRestaurant)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public ModelQueryRestaurant(String shopId, Continuation<? super ModelQueryRestaurant> completion) {
      super(2, (Continuation) completion);
      this.shopId = shopId;
   }

   // The scope argument is ignored; only shopId and the new continuation are carried over.
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ModelQueryRestaurant(this.shopId, completion));
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
