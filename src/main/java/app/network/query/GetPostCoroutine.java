/*
 * A Kotlin suspend lambda that fetches one post by id through Amplify's GraphQL API and blocks the
 * calling thread until a callback answers. invokeSuspend gives a result holder, an error holder
 * and a one-count latch to two callbacks, waits on the latch, then throws the stored error or
 * returns the stored result. On failure, GetPostsByDateErrorConsumer2 stores the ApiException
 * before counting down, so the error holder is already filled when await returns.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "com.seltanex.app.network.NetworkQuery$GetgetPost$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The post id, sent unchanged as the required ID variable; create copies it into each new
   // instance.
   public final String $id;

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure($result);
         // The only variable is {id: $id}. The selection set limits which fields
         // app.social.model.GetPostResult can be filled with.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query list($id:ID!) {\n  getPost(id:$id) {\n    id\n    shareId\n    shareType\n    baseType\n    content\n    createdAt\n    media\n    user {\n      displayname\n      profilePic\n      id\n    }\n  }\n}\n", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("id", this.$id)})), app.social.model.GetPostResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef responseRef = new Ref.ObjectRef();
         Ref.ObjectRef errorRef = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         // await returns once the latch's single count is released. The error callback releases
         // it, and a success callback that never counted down would leave this thread blocked.
         Amplify.API.query(request, (com.amplifyframework.core.Consumer) new GetPostsByDateResponseConsumer3(responseRef, latch), new GetPostsByDateErrorConsumer2(errorRef, latch));
         latch.await();
         // A non-null error wins: it is thrown as is, and the response holder is not returned.
         if (errorRef.element != null) {
            throw (Throwable)errorRef.element;
         } else {
            return responseRef.element;
         }
      } catch (Throwable error) {
         // InterruptedException from await and the stored ApiException both leave this method
         // unwrapped; rethrow never returns, so the throw keyword only satisfies the compiler.
         throw rethrow(error);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance carrying the same id, bound to the new completion; the value
      // argument is ignored.
      return (Continuation<Unit>)(Continuation)(new GetPostCoroutine(this.$id, (Continuation)completion));
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Each call runs a new instance right away with Unit, so every invocation performs its own
      // fetch.
      return ((GetPostCoroutine)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public GetPostCoroutine(String id, Continuation<? super GetPostCoroutine> completion) {
      super(2, (Continuation)completion);
      this.$id = id;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
