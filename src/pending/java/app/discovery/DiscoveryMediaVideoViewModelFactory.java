package app.discovery;

/**
 * Always builds a DiscoveryMediaVideoViewModel; modelClass does not change what is returned.
 */
public final class DiscoveryMediaVideoViewModelFactory implements k.p.f0 {
    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        n.q.c.j_2.e(modelClass, "modelClass");
        return (T) new DiscoveryMediaVideoViewModel();
    }
}
