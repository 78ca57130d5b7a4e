/*
 * A Kotlin suspend lambda that records a post like through Amplify's GraphQL API and blocks until
 * a callback answers. invokeSuspend packs the five captured strings into a CreatePostLikeInput
 * object. It registers a result callback and an error callback that share two holders and a
 * one-count latch, then waits on the latch before reading them. A stored error is thrown
 * unchanged; otherwise the stored result object is returned, with no real suspension point.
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
   c = "com.seltanex.app.network.NetworkQuery$CreatePostLikeInput$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CreatePostLikeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String  $userId;
   public final String  $messageID;
   public final String  $likeUserID;
   public final String  $likeType;
   public final String  $shareID;

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Object data;
      try {
         kotlin.ResultKt.throwOnFailure($result);
         // Captured values are renamed on the way out: userId goes as userID, likeUserID as
         // likeToUserId and shareID as postID, while messageID and likeType keep their names. Only
         // the new record's id is selected, so that is all CreatePostLikeResult can be filled
         // with.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation list($input: CreatePostLikeInput!){\n  createPostLike(input:$input){\n    id\n  }\n}", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("userID", this.$userId), new Pair("messageID", this.$messageID), new Pair("likeToUserId", this.$likeUserID), new Pair("likeType", this.$likeType), new Pair("postID", this.$shareID)}))})), app.social.model.CreatePostLikeResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef resultRef = new Ref.ObjectRef();
         Ref.ObjectRef errorRef = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         // await returns only when the latch's single count is released; if neither callback
         // counts it down, this thread stays blocked.
         Amplify.API.query(request, new SearchFoodResponseConsumer20(resultRef, latch), new SearchFoodErrorConsumer23(errorRef, latch));
         latch.await();
         // Errors take precedence: when the error holder is set, it is thrown and the result
         // holder is never read.
         if (errorRef.element != null) {
            throw (Throwable)errorRef.element;
         }

         data = resultRef.element;
      } catch (Throwable error) {
         // The throwable, such as InterruptedException from await or the stored API error,
         // propagates as it is. rethrow never returns, so the outer throw exists only for the
         // compiler.
         throw rethrow(error);
      }

      return data;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the five captured strings into a fresh instance bound to the new completion; the
      // value argument is unused.
      return (Continuation<Unit>)(Continuation)(new CreatePostLikeCoroutine(this.$userId, this.$messageID, this.$likeUserID, this.$likeType, this.$shareID, (Continuation)completion));
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Runs a new instance's body immediately with Unit, so each invocation sends its own like
      // request.
      return ((CreatePostLikeCoroutine)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public CreatePostLikeCoroutine(String userId, String messageID, String likeUserID, String likeType, String shareID, Continuation<? super CreatePostLikeCoroutine> completion) {
      super(2, (Continuation)completion);
      this.$userId = userId;
      this.$messageID = messageID;
      this.$likeUserID = likeUserID;
      this.$likeType = likeType;
      this.$shareID = shareID;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
