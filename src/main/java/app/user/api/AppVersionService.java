/*
 * Retrofit GET on core/versions/app that sends a version string as a query parameter and parses a
 * ForceUpdateResponse.
 */
package app.user.api;

import app.forceupdate.ForceUpdateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppVersionService {
   @GET("core/versions/app")
   Call<ForceUpdateResponse> getAppVersion(@Query("version") String version);
}
