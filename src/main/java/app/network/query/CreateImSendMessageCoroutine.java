/*
 * A Kotlin suspend lambda that turns an asynchronous Amplify GraphQL call into a blocking one.
 * invokeSuspend builds the request from the five captured values and gives a result holder, an
 * error holder and a one-count latch to two callbacks. It waits on the latch, then throws the
 * stored error or returns the stored result. invokeSuspend returns only the data or throws, never
 * the suspension marker. So invoke hands back the result directly on the calling thread, which
 * stays blocked for the whole round trip.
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

/**
 * Suspend body for createIMSendMessage. It sends one chat message of the given type and returns the
 * created record's fields.
 */
@DebugMetadata(
   c = "com.seltanex.app.network.NetworkQuery$createIMSendMessage$2",
   f = "NetworkQuery.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CreateImSendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String  $userId;
   public final String  $chatId;
   public final String  $message;
   public final String  $sendTimes;
   // Sent unchanged as the integer "type" variable, so a value of 2 is serialized as "type":2
   // inside the input object.
   public final int  $type;

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Object data;
      try {
         kotlin.ResultKt.throwOnFailure($result);
         // sendTimes arrives as text and is parsed here: "1700" becomes 1700. A null, empty,
         // non-numeric or out-of-int-range value throws NumberFormatException before any request
         // is sent.
         SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation MySubscription($input: CreateIMSendMessageInput!) {\n  createIMSendMessage(input: $input) {\n    id\n    chatId\n    message\n    sendTimes\n    userId\n    updatedAt\n  }\n}\n", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("userId", this.$userId), new Pair("chatId", this.$chatId), new Pair("message", this.$message), new Pair("sendTimes", new Integer(Integer.parseInt(this.$sendTimes))), new Pair("type", new Integer(this.$type))}))})), app.social.model.SendIMMessageResult.class, new GsonVariablesSerializer());
         Ref.ObjectRef resultRef = new Ref.ObjectRef();
         Ref.ObjectRef errorRef = new Ref.ObjectRef();
         CountDownLatch latch = new CountDownLatch(1);
         // Both callbacks share the same latch. await returns only after its single count is
         // released, so if neither callback counts it down, this thread waits forever.
         Amplify.API.query(request, (com.amplifyframework.core.Consumer) new PostsByDateResponseConsumer7(resultRef, latch), new PostsByDateErrorCallbackAlt(errorRef, latch));
         latch.await();
         // The error holder is checked first: a stored exception is thrown unchanged, and the
         // result holder is then not read.
         if (errorRef.element != null) {
            throw (Throwable)errorRef.element;
         }

         data = resultRef.element;
      } catch (Throwable error) {
         // Any throwable passes through unwrapped, for example NumberFormatException from parsing,
         // InterruptedException from await or the stored API error. rethrow never returns, so the
         // outer throw only satisfies the compiler.
         throw rethrow(error);
      }

      return data;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Binds a fresh instance with the same five captured values to the new completion; the value
      // argument is ignored.
      return (Continuation<Unit>)(Continuation)(new CreateImSendMessageCoroutine(this.$userId, this.$chatId, this.$message, this.$sendTimes, this.$type, (Continuation)completion));
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Each call creates a new instance and runs its body at once with Unit as the resume value,
      // so two calls send two separate requests.
      return ((CreateImSendMessageCoroutine)(Continuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public CreateImSendMessageCoroutine(String userId, String chatId, String message, String sendTimes, int type, Continuation<? super CreateImSendMessageCoroutine> completion) {
      super(2, (Continuation)completion);
      this.$userId = userId;
      this.$chatId = chatId;
      this.$message = message;
      this.$sendTimes = sendTimes;
      this.$type = type;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
