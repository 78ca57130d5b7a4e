package app.discovery;

/**
 * Always builds a DiscoveryMediaVideoViewModel; modelClass does not change what is returned.
 */
public final class DiscoveryMediaVideoViewModelFactory implements k.p.f0 {
    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new DiscoveryMediaVideoViewModel();
    }
}
