package app.network.query

import android.os.Looper
import app.blocked.BlockedUserLogic
import app.blocked.BlockedUsers
import app.chat.endpoint.ReceiveMessageEndPoint
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import com.android.volley.VolleyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.io.File

/**
 * The network layer against the backend stand-in: one test per operation family (create, search
 * with a filter and paging, update, delete, a subscription message, a REST call with its token, an
 * upload) and the error paths (GraphQL errors, an HTTP failure, a failed sign-in).
 */
// The app's MvmApplication (from the manifest) adds the Amplify plugins and configures Amplify.
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Before
    fun setUp() {
        BackendStandIn.reset()
        Amplify.Auth.signOut({}, {})
        BlockedUsers.blockedUserIds = null
    }

    /** Runs [block] off the main thread, which runs the main looper (Retrofit and Volley answer there) meanwhile. */
    private fun <T> whileLooping(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { call.await() }
    }

    @Test
    fun createUserFollowStoresTheFollow() = runBlocking {
        val result = NetworkQuery.createUserFollow("u1", "u2")

        val stored = BackendStandIn.record("UserFollow", result.createUserFollow.id)
        assertEquals("u1", stored!!.get("fromID").asString)
        assertEquals("u2", stored.get("toID").asString)
    }

    @Test
    fun createUserFollowTwiceAnswersWithoutTheFollow() = runBlocking {
        NetworkQuery.createUserFollow("u1", "u2")

        // the backend answers with GraphQL errors; the caller sees no createUserFollow (and unfollows)
        assertNull(NetworkQuery.createUserFollow("u1", "u2").createUserFollow)
        assertEquals(1, BackendStandIn.records("UserFollow").size)
    }

    @Test
    fun searchFoodRecordsFiltersAndPages() = runBlocking {
        for (i in 1..3) BackendStandIn.put("FoodRecord", """{"id":"r$i","userID":"u1","title":"t$i"}""")
        BackendStandIn.put("FoodRecord", """{"id":"other","userID":"u2","title":"x"}""")
        val filter = mapOf("userID" to mapOf("eq" to "u1"))

        val first = SearchFoodRecordsQuery(filter, 2, 0)!!.searchFoodRecords.items
        val second = SearchFoodRecordsQuery(filter, 2, 2)!!.searchFoodRecords.items

        assertEquals(2, first.size)
        assertEquals(1, second.size)
        assertEquals(setOf("r1", "r2", "r3"), (first + second).map { it.id }.toSet())
    }

    @Test
    fun updatePostCommentChangesTheContent() = runBlocking {
        BackendStandIn.put("PostComment", """{"id":"c1","postID":"p1","userID":"u1","content":"old"}""")

        val result = UpdatePostCommentCoroutine("c1", "new")

        assertEquals("new", result!!.updatePostComment.content)
        assertEquals("new", BackendStandIn.record("PostComment", "c1")!!.get("content").asString)
    }

    @Test
    fun deleteUserFollowRemovesTheFollow() = runBlocking {
        BackendStandIn.put("UserFollow", """{"id":"f1","fromID":"u1","toID":"u2"}""")

        val result = NetworkQuery.deleteUserFollow("u1", "u2")

        assertEquals("f1", result.deleteUserFollow.id)
        assertTrue(BackendStandIn.records("UserFollow").isEmpty())
    }

    @Test
    fun receivedMessageArrivesOnTheEventBus() = runBlocking {
        BackendStandIn.put("IMChat", """{"id":"chat1","createUserId":"u1","title":"lunch"}""")
        BackendStandIn.put("IMUserChat", """{"id":"m2","chatId":"chat1","userId":"u2"}""")
        EventBus.getDefault().removeStickyEvent(ReceiveMessageEndPoint::class.java)
        // the subscription's body never returns (nothing counts its latch down): it runs on its own
        GlobalScope.launch(Dispatchers.IO) { NetworkQuery.subscribeReceiveMessage("u2") }

        var event: ReceiveMessageEndPoint? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (event == null && System.currentTimeMillis() < deadline) {
            // resent until the subscription is up: each message reaches the member again
            CreateIMSendMessageCoroutine("u1", "chat1", "hello", "1700000000", 1)
            Thread.sleep(500)
            event = EventBus.getDefault().getStickyEvent(ReceiveMessageEndPoint::class.java)
        }

        val received = event!!.bean.getReceiveMessage
        assertEquals("u2", received.userId)
        assertEquals("hello", received.sendMessage.message)
    }

    @Test
    fun preferredUsernameUpdateCarriesTheIdToken() = runBlocking {
        BackendStandIn.addAccount("amy", "Secret123!", """{"email":"amy@example.com"}""", true)
        assertEquals(true, SignInAction("amy", "Secret123!"))

        UpdatePreferredUsernameTask("amy", "amy_eats")

        // the backend took the call as amy's (Bearer id token): she now signs in under the new name
        Amplify.Auth.signOut({}, {})
        assertEquals(true, SignInAction("amy_eats", "Secret123!"))
    }

    @Test
    fun blockingAUserCarriesTheIdToken() {
        BackendStandIn.addAccount("cat", "Secret123!", """{"email":"cat@example.com"}""", true)
        assertEquals(true, runBlocking { SignInAction("cat", "Secret123!") })

        assertEquals(listOf("u9"), whileLooping { BlockedUserLogic.addBlockedUser("u9") })

        // read back with the cache emptied: the backend kept the block as cat's (Bearer id token)
        BlockedUsers.blockedUserIds = null
        assertEquals(listOf("u9"), whileLooping { BlockedUserLogic.getBlockedUserList() })
    }

    @Test
    fun blockedUsersWithoutASessionAreNone() {
        // no id token: the backend answers 401 with no body the list could come from
        assertEquals(emptyList<String>(), whileLooping { BlockedUserLogic.getBlockedUserList() })
    }

    @Test
    fun userStatusOfAnUnknownEmailFails() {
        val context = RuntimeEnvironment.getApplication()
        try {
            whileLooping { CheckUserStatus(context, "nobody@example.com") }
            fail("expected the HTTP 404 as a VolleyError")
        } catch (e: VolleyError) {
            assertEquals(404, e.networkResponse.statusCode)
        }
    }

    @Test(expected = AuthException::class)
    fun signInWithAWrongPasswordThrows() {
        BackendStandIn.addAccount("bob", "Secret123!", """{"email":"bob@example.com"}""", true)
        runBlocking { SignInAction("bob", "wrong-password") }
    }

    @Test
    fun uploadImageReturnsTheKeyItStoredUnder() = runBlocking {
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val key = uploadImage(file.path)

        assertTrue(key, key.matches(Regex("images/[0-9a-f-]{36}\\.jpg")))
        assertArrayEquals(byteArrayOf(1, 2, 3), BackendStandIn.media(key))
    }
}
