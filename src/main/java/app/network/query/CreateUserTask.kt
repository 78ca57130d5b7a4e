/*
 * Registers a User record through the Amplify GraphQL API and blocks an IO thread on a latch until
 * the create callback or the error callback fires. It then returns the response or rethrows the
 * ApiException.
 */
package app.network.query

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.User
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateUserTask(userPhone: String?, userSub: String, displayName: String, username: String, email: String): Any? = withContext(Dispatchers.IO) {
    val userCreationError = ObjectRef<ApiException?>()
    val userCreationData = ObjectRef<Any?>()
    val user: User
    // The phone is attached only when it is non-null and non-empty; otherwise the record is
    // created without one, and the remaining fields are set on both paths.
    user = if (!userPhone.isNullOrEmpty()) {
        User.builder().userSub(userSub).phone(userPhone)
    } else {
        User.builder().userSub(userSub)
    }.displayname(displayName).username(username).email(email).build()

    val latch = CountDownLatch(1)
    Amplify.API.mutate(ModelMutation.create(user), CreateUserResponseConsumer(userCreationError, userCreationData, latch).typed(), CreateUserErrorConsumer(userCreationError, latch).typed())
    latch.await()
    if (userCreationError.element == null) {
        return@withContext userCreationData.element
    } else throw userCreationError.element as ApiException
}
