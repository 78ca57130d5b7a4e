/*
 * Sends one GraphQL updatePost mutation that replaces a post's content and media list, and blocks
 * the running thread until the API replies. invoke hands the captured id, content and media to a
 * fresh instance through create and runs invokeSuspend. invokeSuspend nests them under input,
 * passes the request to Amplify with two callbacks, and waits on a one-count latch shared with
 * them. The response, of which only id is selected, is parsed into DeleteUser. A stored error is
 * thrown after the latch opens; otherwise the stored result is returned.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteUser;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$EditPostPhotoHome$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class EditPostPhotoHomeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $content;
    public final String $id;
    // Placed in the input map as the list itself, which the Gson serializer writes out as a JSON
    // array of strings.
    public final List<String> $media;

    public EditPostPhotoHomeSuspend( String str, String str2, List<String> list, Continuation<? super EditPostPhotoHomeSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$id = str;
        this.$content = str2;
        this.$media = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new EditPostPhotoHomeSuspend(this.$id, this.$content, this.$media, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditPostPhotoHomeSuspend) create(obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            kotlin.ResultKt.throwOnFailure(obj);

          // Kotlin's mapOf keeps the pairs in insertion order, so id, content and media are
          // serialized in that order.
          Map<String, Object> updatePostInput = MapsKt.mapOf(
                    new Pair("id", this.$id),
                    new Pair("content", this.$content),
                    new Pair("media", this.$media)
            );
          Map<String, Object> variables = MapsKt.mutableMapOf(
                    new Pair("input", updatePostInput)
            );

            String query ="mutation list($input: UpdatePostInput!){\n" +
                    "updatePost(input:$input){\n" +
                    "id\n" +
                    "}\n" +
                    "}";


            SimpleGraphQLRequest request = new SimpleGraphQLRequest(
                    query,
                    MapsKt.toMap(variables),
                    DeleteUser.class,
                    new GsonVariablesSerializer()
            );
            Ref.ObjectRef result = new Ref.ObjectRef<DeleteUser>();
            Ref.ObjectRef error = new Ref.ObjectRef<ApiException>();
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request,
                    (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer9(result, latch),
                    new SearchFoodErrorConsumer11(error, latch)
            );

            // Waits with no timeout for either callback; an interrupt raises InterruptedException,
            // which the catch rethrows unchanged.
            latch.await();
            Throwable th = (Throwable) error.element;
            if (th != null) {
                // The stored ApiException itself is thrown, not wrapped, so callers can catch it
                // by its own type.
                throw th;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
