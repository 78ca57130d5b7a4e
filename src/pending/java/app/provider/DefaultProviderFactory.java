/*
 * Creator the provider registry uses to build a Provider, passing config, callback, continuation
 * and context straight to a new GlideRequests.
 */
package app.provider;

import android.content.Context;

import app.glide.GlideRequests;
import app.provider.registry.FetchUserContinuation;
import app.provider.registry.ProviderCallback;
import app.provider.registry.ProviderRegistry;

public final class DefaultProviderFactory implements ProviderRegistry.ProviderCreator {

    @Override
    public Provider createProvider(ProviderConfig config,
                                   ProviderCallback callback,
                                   FetchUserContinuation fetchUserContinuation, Context context) {
          // Each call returns a new instance; nothing is cached or shared.
          return new GlideRequests(config, callback,fetchUserContinuation,context);
    }
}
