package app.firebase

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start's background token fetch: without a working Firebase (here no FirebaseApp and its
 * parts not on the class path) the fetch fails and the token stays empty instead of throwing.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseHelperTest {

    @Test
    fun failedFetchLeavesTheTokenEmpty() {
        assertEquals("", runBlocking { FirebaseHelper.getDeviceToken() })
    }
}
