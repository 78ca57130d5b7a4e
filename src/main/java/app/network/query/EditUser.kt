/*
 * Builds a User model from the given fields and sends it as an Amplify API update mutation. It
 * blocks on a latch until the result arrives and rethrows any ApiException.
 */
package app.network.query

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.User
import java.util.concurrent.CountDownLatch

suspend fun EditUser(userSub: String, alias: String, username: String, userId: String,phone: String,profPic: String): Boolean {
        // An empty phone leaves the builder's phone unset, so the update carries no phone value.
        val userBuild: User = if(phone.isNotEmpty()){
            User.builder()
                .userSub(userSub)
                .displayname(alias)
                .username(username)
                .id(userId)
                .phone(phone)
                .profilePic(profPic)
                .build()
        }else{
            User.builder()
                .userSub(userSub)
                .displayname(alias)
                .username(username)
                .id(userId)
                .profilePic(profPic)
                .build()
        }

        var error: ApiException? = null
        var success = false
        val latch = CountDownLatch(1)
        // The condition limits the update to a record whose userSub equals the given one.
        Amplify.API.mutate(
            ModelMutation.update(userBuild,User.USER_SUB.eq(userSub)),
            { success = true; latch.countDown() },
            { error = it; latch.countDown() }
        )
        latch.await()
        if (error != null) throw error!!
        return  success
    }
