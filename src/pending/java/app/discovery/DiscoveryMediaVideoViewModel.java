package app.discovery;

/**
 * Only playWhenReady is given an initial value, Boolean.TRUE.
 */
public final class DiscoveryMediaVideoViewModel extends k.p.c0 {
    public final k.p.u<Long> videoPosition = new k.p.u<>();
    public final k.p.u<Boolean> playWhenReady = new k.p.u<>(Boolean.TRUE);
    public final k.p.u<Integer> currentWindowIndex = new k.p.u<>();
}
