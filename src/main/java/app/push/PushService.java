package app.push;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Push message calls: marks every push message of the signed-in user as read.
 */
public interface PushService {
   @POST("core/push/messages/read-all")
   Call<Unit> markAllRead(@Header("Authorization") String authorization);
}
