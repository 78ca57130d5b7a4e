/*
 * Posts an email to the backend's user status endpoint with Volley and parses the JSON reply into
 * a CheckUserStatusResponse with Gson. Each call builds its own request queue. It then blocks the
 * calling thread on a latch until the listener or the error listener counts it down, and rethrows
 * any stored VolleyError.
 */
package app.network.query

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.seltanex.app.network.NetworkAuthHelper
import java.util.HashMap
import java.util.concurrent.CountDownLatch

    private class UserStatusRequest(private val params: Map<String, String?>, url: String, listener: Response.Listener<String>,errorListener: Response.ErrorListener): StringRequest(Request.Method.POST, url, listener,errorListener) {

        /**
         * Volley form-encodes this map into the POST body, which here holds only the email.
         */
        override fun getParams(): Map<String, String> {
            return params as Map<String,String>
        }
    }
suspend fun CheckUserStatus(context: Context, email: String): NetworkAuthHelper.CheckUserStatusResponse? {
        var result: Any? = null
        var error : VolleyError? = null
        val latch = CountDownLatch(1)
        val queue = Volley.newRequestQueue(
            context
        )
        val url = context.getString(com.seltanex.app.R.string.backend_base_url) + "prod/admin/userStatus"
        val params: MutableMap<String,String?> = HashMap()
        params["email"] = email
        val request: StringRequest = UserStatusRequest(params, url,
            { response ->
                result = response
                latch.countDown()
            },
            { error = it; latch.countDown() })

        queue.add(request)
        latch.await()
        if (error != null) throw error!!
        // A null response string makes Gson return null, which is why the result is nullable.
        return  Gson().fromJson(result as String?, NetworkAuthHelper.CheckUserStatusResponse::class.java)
    }
