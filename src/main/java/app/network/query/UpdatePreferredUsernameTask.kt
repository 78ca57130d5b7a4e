/*
 * Posts a username change to the admin REST endpoint through Amplify. It reads one access token
 * from a flow, builds a form-encoded body, and blocks an IO thread on a latch until the response
 * or error consumer runs. It then returns the data or rethrows the Throwable.
 */
package app.network.query

import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.core.Amplify
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Updates the preferred username of a user through the REST API.
 *
 * @param username is the current username
 *
 * @param preferredUsername is the new username to be replaced
 */
suspend fun UpdatePreferredUsernameTask(username: String, preferredUsername: String): Any? =
    withContext(Dispatchers.IO)
    {
        val userData = ObjectRef<Any?>()
        val userError = ObjectRef<Throwable?>()
        val latch = CountDownLatch(1)

        val token = GetAccessToken().first()
        // Both values are URL-encoded as UTF-8, so "jo smith" and "j&s" become
        // username=jo+smith&preferredUsername=j%26s.
        val params = "username=${URLEncoder.encode(username, "UTF-8")}"  + "&preferredUsername=${URLEncoder.encode(preferredUsername, "UTF-8")}"

        // A null token still sends the header, with an empty value after Bearer.
        val authCode = token ?: ""
        val header = hashMapOf("Authorization" to "Bearer $authCode", "Content-Type" to "application/x-www-form-urlencoded")

        val body = params.toByteArray()

        val restOptions = RestOptions.builder()
                .addPath("/admin/identity/user/updatePreferredUsername")
                .addHeaders(header)
                .addBody(body)
                .build()

        Amplify.API.post(restOptions, UpdatePreferredUsernameResponseConsumer(userData, latch).typed(), UpdatePreferredUsernameErrorConsumer(userError, latch).typed())
        latch.await()

        if (userError.element == null) {
            return@withContext userData.element
        } else {
            throw userError.element!!
        }
    }
