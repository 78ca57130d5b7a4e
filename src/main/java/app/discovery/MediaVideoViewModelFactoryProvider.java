/*
 * Supplies the factory for the video page's view model. The single shared INSTANCE creates a new
 * DiscoveryMediaVideoViewModelFactory each time the lazy view model asks for one.
 */
package app.discovery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaVideoViewModelFactoryProvider extends Lambda<DiscoveryMediaVideoViewModelFactory> implements Function0<DiscoveryMediaVideoViewModelFactory> {
    public static final MediaVideoViewModelFactoryProvider INSTANCE = new MediaVideoViewModelFactoryProvider();

    public MediaVideoViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public DiscoveryMediaVideoViewModelFactory invoke() {
        return new DiscoveryMediaVideoViewModelFactory();
    }
}
