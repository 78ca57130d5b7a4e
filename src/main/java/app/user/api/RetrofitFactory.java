/*
 * Builds the single Retrofit instance behind ApiServices' lazy retrofit field, taking the base URL
 * from a string resource and using Gson for JSON.
 */
package app.user.api;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.seltanex.app.MvmApplication;
import com.seltanex.app.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory extends Lambda<Retrofit> implements Function0<Retrofit> {
   public static final RetrofitFactory INSTANCE = new RetrofitFactory();

   public RetrofitFactory() {
      super(0);
   }

   @Override
   public final Retrofit invoke() {
      Retrofit.Builder builder = new Retrofit.Builder();
      // The resource is read through the application instance, so the application must exist
      // before any service is first created.
      builder.baseUrl(MvmApplication.Companion.getInstance().getString(R.string.backend_base_url));
      Gson gson = new Gson();
      GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
      builder.addConverterFactory(converterFactory);
      return builder.build();
   }
}
