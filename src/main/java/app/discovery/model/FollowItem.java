package app.discovery.model;

/**
 * The follow-button row of a discovery list. DiscoveryAdapter only tests for the type (view type 5)
 * and reads no data from it, so the shared INSTANCE carries none.
 */
public final class FollowItem {
    public static final FollowItem INSTANCE = new FollowItem();
}
