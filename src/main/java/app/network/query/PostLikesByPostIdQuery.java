/*
 * Fetches one page of the likes on a post from the GraphQL backend through Amplify and returns the
 * decoded PostLikeListNew. The class is a suspend lambda: create and invoke each build a fresh
 * instance that carries the same postId, from and limit, and invokeSuspend does the whole job in
 * one pass with no suspension point. It starts the query with two callbacks that share a pair of
 * holders and a one-count latch, then blocks on that latch, so the running thread is held until
 * Amplify answers.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import app.social.model.PostLikeListNew;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(
   c = "com.seltanex.app.network.NetworkQuery$getPostLikesByPostIdNew$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PostLikesByPostIdQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   // Post whose likes are searched; it becomes the eq value inside the messageID filter.
   public final String postId;
   public final int from;
   public final int limit;

   // Arity 2 matches the two-argument invoke below.
   public PostLikesByPostIdQuery(String postId, int from, int limit, Continuation<? super PostLikesByPostIdQuery> completion) {
      super(2, (Continuation) completion);
      this.postId = postId;
      this.from = from;
      this.limit = limit;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new PostLikesByPostIdQuery(this.postId, this.from, this.limit, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Runs the body at once with Unit as the resumed value, so the caller gets the response
      // object itself and never a suspension marker.
      return new PostLikesByPostIdQuery(this.postId, this.from, this.limit, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Throws if the lambda was resumed with a failure, before any request is sent.
         ResultKt.throwOnFailure(result);
         // For postId "p1", from 0 and limit 20 the map is {filter={messageID={eq=p1}}, from=0,
         // limit=20}, with the ints boxed.
         Map variables = MapsKt.mapOf(new Pair[]{TuplesKt.to("filter", MapsKt.mapOf(TuplesKt.to("messageID", MapsKt.mapOf(TuplesKt.to("eq", this.postId))))), TuplesKt.to("from", this.from), TuplesKt.to("limit", this.limit)});
         Class responseType = PostLikeListNew.class;
         // Asks for the matching likes, each with its message and user, plus total and nextToken;
         // the answer is decoded into PostLikeListNew.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("query list($form: Int, $limit: Int, $filter: SearchablePostLikeFilterInput) {\n  searchPostLikes(from: $form, limit: $limit, filter: $filter) {\n    items {\n      id\n      messageID\n      userID\n      updatedAt\n      createdAt\n      message {\n        id\n        userID\n        content\n        baseType\n        createdAt\n        media\n        updatedAt\n      }\n      user {\n        id\n        userSub\n        phone\n        email\n        username\n        displayname\n        profilePic\n        deletedAt\n        createdAt\n        updatedAt\n      }\n    }\n    total\n    nextToken\n  }\n}\n", variables, responseType, new GsonVariablesSerializer());
         Ref.ObjectRef response = new Ref.ObjectRef();
         Ref.ObjectRef failure = new Ref.ObjectRef();
         // Only the two consumers receive this latch, so await returns once one of them counts it
         // down, and an InterruptedException leaves through the catch.
         CountDownLatch latch = new CountDownLatch(1);
         Amplify.API.query(request, new PostLikesResponseConsumer(response, latch), new PostLikesErrorConsumer(failure, latch));
         latch.await();
         // A stored error wins over any stored response and leaves through the catch unchanged.
         if (failure.element != null) {
            throw (Throwable)failure.element;
         }

         return response.element;
      } catch (Throwable thrown) {
         // rethrow never returns; writing throw in front lets the compiler treat this path as
         // ending.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
      // the throwable leaves as it is.
      throw (T) thrown;
   }
}
