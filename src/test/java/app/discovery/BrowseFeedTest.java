package app.discovery;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.AppDriver;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.discovery.model.Defaults;
import app.discovery.model.DiscoveryModel;
import app.notice.ui.HomeTabFragment;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discovery feed: newest first, ten a page, pull to refresh, the "for you" tab, blocked authors left out. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFeedTest {

    @Before
    public void setUp() {
        AppDriver.reset();
        AppDriver.signedInUser("alice", "Passw0rd!");
        BackendStandIn.put("User", "{\"id\":\"user-bob\",\"username\":\"bob\",\"displayname\":\"Bob\"}");
        BackendStandIn.put("User", "{\"id\":\"user-carl\",\"username\":\"carl\",\"displayname\":\"Carl\"}");
    }

    /** {@code count} posts by {@code userId}, created at minute {@code minute}, second 0, 1, ... */
    static void seedPosts(String userId, int count, int minute) {
        for (int i = 0; i < count; i++) {
            // For example, seedPosts("user-bob", 12, 1) creates contents from "user-bob 1/0" to
            // "user-bob 1/11", created at seconds 00 to 11 of minute 1.
            BackendStandIn.put("Post", "{\"id\":\"p-" + userId + "-" + minute + "-" + i + "\",\"userID\":\"" + userId
                    + "\",\"baseType\":\"post\",\"content\":\"" + userId + " " + minute + "/" + i
                    + "\",\"media\":[],\"likeCount\":0,\"commentCount\":0,\"createdAt\":\"2024-01-01T00:"
                    + String.format("%02d:%02d", minute, i) + ".000Z\"}");
        }
    }

    /** The home shell's discovery tab, once its view is up. */
    static DiscoveryFragment openFeed() {
        AppDriver.launch();
        NavigationActivity home = AppDriver.next(NavigationActivity.class);
        HomeTabFragment homeTab = (HomeTabFragment) home.fragments.get(0);
        // This waits until the tab list is filled and the first tab's view is created, because
        // feed lookups below need that view.
        AppDriver.waitUntil(() -> !homeTab.tabList.isEmpty() && homeTab.tabList.get(0).getView() != null);
        return (DiscoveryFragment) homeTab.tabList.get(0);
    }

    static List<String> shown(DiscoveryFragment feed) {
        List<String> out = new ArrayList<>();
        List<Object> items = feed.getViewModel().feedItems.getValue();
        if (items != null) {
            for (Object item : items) {
                // Rows of other types show as their string form, so an unexpected row still fails
                // the comparison visibly.
                out.add(item instanceof DiscoveryModel ? ((DiscoveryModel) item).post.getContent()
                        : item instanceof Defaults ? "more" : String.valueOf(item));
            }
        }
        return out;
    }

    static void awaitShown(DiscoveryFragment feed, String first, int size) {
        AppDriver.waitUntil(() -> {
            List<String> s = shown(feed);
            // This checks size first, so get(0) is read only on a non-empty list.
            return s.size() == size && s.get(0).equals(first);
        });
    }

    /** What the pull gesture ends in: the listener the feed registered on its SwipeRefreshLayout. */
    static void pullToRefresh(DiscoveryFragment feed) {
        SwipeRefreshLayout swipe = feed.getView().findViewById(R.id.vSwipeRefreshLayout);
        try {
            // The listener is read from SwipeRefreshLayout's private field, so a refresh runs
            // without touch events or the spinner's animation.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails instead of needing a
            // throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void feedShowsNewestFirstPagesOnScrollAndRefreshes() {
        seedPosts("user-bob", 12, 1);
        DiscoveryFragment feed = openFeed();

        // Twelve posts give one page of ten, newest 1/11 first, plus the load-more row: 11
        // entries.
        awaitShown(feed, "user-bob 1/11", 11);
        assertEquals("more", shown(feed).get(10));

        RecyclerView list = feed.getView().findViewById(R.id.vDiscovery);
        // Scrolling to the load-more row at index 10 fetches the next page. That adds the last two
        // posts, and the row disappears, giving 12 entries that end with 1/0.
        list.scrollToPosition(10);
        awaitShown(feed, "user-bob 1/11", 12);
        assertEquals("user-bob 1/0", shown(feed).get(11));

        // A post in minute 2 is newer than all of bob's posts, so after the refresh it heads the
        // list.
        seedPosts("user-carl", 1, 2);
        pullToRefresh(feed);
        awaitShown(feed, "user-carl 2/0", 11);
        // The refresh gives carl's post, then bob's 1/11 down to 1/3 at indexes 1 to 9, then
        // "more": 11 entries, reset to one page.
        assertEquals("user-bob 1/3", shown(feed).get(9));
    }

    @Test
    public void forYouShowsOnlyFollowedUsersPosts() {
        // Bob's 11 posts are newer than carl's two, so the default tab opens with 1/10 first and a
        // full page.
        seedPosts("user-bob", 11, 1);
        seedPosts("user-carl", 2, 0);
        // Only the follow of carl makes his posts eligible for the second tab.
        BackendStandIn.put("UserFollow", "{\"fromID\":\"user-alice\",\"toID\":\"user-carl\"}");
        DiscoveryFragment feed = openFeed();
        awaitShown(feed, "user-bob 1/10", 11);

        TabLayout tabs = (TabLayout) ((ViewGroup) feed.getView().findViewById(R.id.vTabIndicator)).getChildAt(0);
        // The TabLayout is the first child of the indicator container. Tab 1 is the "for you" tab.
        tabs.getTabAt(1).view.performClick();

        // Only carl's two posts appear, newest first. With fewer than a page, there is no
        // load-more row.
        awaitShown(feed, "user-carl 0/1", 2);
        assertEquals("user-carl 0/0", shown(feed).get(1));
    }

    @Test
    public void postsOfBlockedUsersAreLeftOut() {
        seedPosts("user-bob", 2, 1);
        seedPosts("user-carl", 1, 0);
        // Bob is blocked by the signed-in user, so bob's two posts, though newer, must not appear.
        BackendStandIn.put("UserBlocked", "{\"userID\":\"user-alice\",\"blockedUsers\":[\"user-bob\"]}");
        DiscoveryFragment feed = openFeed();
        Context app = RuntimeEnvironment.getApplication();
        // The block list is read in the background at launch. The test waits until bob's id shows
        // up in that preference, so the refresh below already sees it.
        AppDriver.waitUntil(() -> app.getSharedPreferences("pas", 0).getString("pas", "").contains("user-bob"));

        pullToRefresh(feed);

        // One entry remains, carl's only post, with no load-more row.
        awaitShown(feed, "user-carl 0/0", 1);
    }
}
