/*
 * A Volley string request that sends a fixed parameter map as its form body.
 */
package app.network.query;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class UsernameCheckRequest extends StringRequest {

    public final Map<String, String> mParams;

    public UsernameCheckRequest(Map<String, String> params, String url, Response.Listener<String> listener,
                                Response.ErrorListener errorListener) {
        // 1 is the POST request method
        super(1, url, listener, errorListener);
        mParams = params;
    }

    /**
     * Volley reads this map when it builds the body, encoding each entry as a form field such as
     * username=value.
     */
    @Override
    public Map<String, String> getParams() {
        return mParams;
    }
}
