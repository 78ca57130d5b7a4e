/*
 * Retrofit interface for following. POST and DELETE on core/users/follow take a string map body
 * and return no content (Unit), while three GETs read the status, the summary and a page of the
 * following list. Every call sends the Authorization header exactly as the caller supplies it.
 */
package app.user.api;

import app.social.model.FollowListResponse;
import app.social.model.FollowStatus;
import app.social.model.FollowSummary;

import java.util.HashMap;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FollowService {
   @POST("core/users/follow")
   Call<Unit> follow(@Header("Authorization") String authorization, @Body HashMap<String,String> body);

   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "core/users/follow"
   )
   Call<Unit> unfollow(@Header("Authorization") String authorization, @Body HashMap<String,String> body);

   @GET("core/users/follow/status")
   Call<FollowStatus> getFollowStatus(@Header("Authorization") String authorization, @Query("userSub") String userSub);

   @GET("core/users/follow/summary")
   Call<FollowSummary> getFollowSummary(@Header("Authorization") String authorization, @Query("userSub") String userSub);

   /**
    * The page number travels as a string query parameter.
    */
   @GET("core/users/follow/following")
   Call<FollowListResponse> getFollowing(@Header("Authorization") String authorization, @Query("page") String page);
}
