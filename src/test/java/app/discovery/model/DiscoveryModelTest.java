/*
 * Shows which DiscoveryModel differences count as a changed row for equals. The first string and
 * the last flag do not count, while the second flag, the post's content and the fourth argument
 * do.
 */
package app.discovery.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The feed's list diff compares DiscoveryModels with equals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiscoveryModelTest {
    /**
     * Id and creation time are fixed, so only the content varies between posts.
     */
    private static Post post(String content) {
        return Post.builder().content(content).baseType("post")
                .createdAt(new Temporal.DateTime("2024-01-31T09:05:07.123Z")).id("p1").build();
    }

    @Test
    public void sameContentUnderAnotherIdIsTheSameRowButALikeOrAnEditIsNot() {
        DiscoveryModel shown = new DiscoveryModel("a", false, false, post("hi"), null, false, false);
        // The first argument and the last flag differ, yet the models are equal, so those fields
        // are left out of equals.
        assertEquals(shown, new DiscoveryModel("b", false, false, post("hi"), null, false, true));
        // Flipping only the second flag makes the row unequal, so the diff redraws it.
        assertNotEquals(shown, new DiscoveryModel("a", true, false, post("hi"), null, false, false));
        assertNotEquals(shown, new DiscoveryModel("a", false, false, post("edited"), null, false, false));
        // Adding a post in the fourth argument also breaks equality.
        assertNotEquals(shown, new DiscoveryModel("a", false, false, post("hi"), post("fw"), false, false));
    }
}
