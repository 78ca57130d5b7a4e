/*
 * Fetches the users whose USER_SUB equals a given value through an Amplify model list query and
 * returns whatever the success consumer stored. invokeSuspend sends the request and blocks on a
 * one-count latch shared by both consumers, each labeled with the same operation name. Only the
 * success consumer gets the result ObjectRef, so the error path cannot fill it, and nothing in
 * invokeSuspend checks for an error.
 */
package app.network.query;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.User;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$modelQueryGetUser$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UserQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String userSub;

    public UserQuery(String userSub, Continuation<? super UserQuery> continuation) {
        super(2, (Continuation) continuation);
        this.userSub = userSub;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            final ObjectRef result = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            // ModelQuery.list with a USER_SUB equality predicate asks for a filtered list rather
            // than for a single User by id.
            Amplify.API.query(ModelQuery.list(User.class, User.USER_SUB.eq(this.userSub)),
                    new GetUserQueryConsumer("modelQueryGetUser", result, latch),
                    new ErrorReleaseConsumer("modelQueryGetUser", latch));
            latch.await();
            // Null if the error consumer ran instead, since an ObjectRef starts with a null
            // element.
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new UserQuery(this.userSub, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((UserQuery) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
