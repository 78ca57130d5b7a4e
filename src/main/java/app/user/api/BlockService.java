/*
 * Retrofit calls on core/users/block: GET lists blocks, PUT adds and DELETE removes with a string
 * map as the body. All of them send the Authorization header as given and return a
 * BlockedUserResponse.
 */
package app.user.api;

import app.blocked.BlockedUserResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface BlockService {
   @GET("core/users/block")
   Call<BlockedUserResponse> getBlocks(@Header("Authorization") String authorization);

   @PUT("core/users/block")
   Call<BlockedUserResponse> blockUser(@Header("Authorization") String authorization, @Body HashMap<String,String> body);

   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "core/users/block"
   )
   Call<BlockedUserResponse> unblockUser(@Header("Authorization") String authorization, @Body HashMap<String,String> body);
}
