/*
 * Retrofit POSTs that register or unregister a push token, each with the Authorization header and
 * a string map as the body. Registering returns a PushTokenResponse; unregistering returns no
 * content.
 */
package app.user.api;

import app.notification.PushTokenResponse;

import java.util.HashMap;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PushService {
   @POST("core/push/tokens/unregister")
   Call<Unit> unregisterToken(@Header("Authorization") String authorization, @Body HashMap<String,String> body);

   @POST("core/push/tokens/register")
   Call<PushTokenResponse> registerToken(@Header("Authorization") String authorization, @Body HashMap<String,String> body);
}
