package app.discovery;

import com.amplifyframework.datastore.generated.model.Post;

import java.util.List;

import app.base.Event;
import app.discovery.model.DiscoveryModel;
import app.discovery.model.PostAction;

/**
 * Handles a click on the feed entry at position. A DiscoveryModel with a post emits a
 * PostAction.Hide event with the post id; anything else resets feed state.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.discovery.DiscoveryViewModel$postClick$1", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostClickCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final DiscoveryViewModel viewModel;
    public final int position;

    public PostClickCoroutine(DiscoveryViewModel discoveryViewModel, int i, n.o.d<? super PostClickCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = discoveryViewModel;
        this.position = i;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new PostClickCoroutine(this.viewModel, this.position, (n.o.d) continuation);
    }

    @Override
    public Object k(Object scope, Object completion) {
        o.a.b0 coroutineScope = (o.a.b0) scope;
        n.o.d continuation = (n.o.d) completion;
        DiscoveryViewModel discoveryViewModel = this.viewModel;
        int i = this.position;
        if (continuation != null) {
            continuation.c();
        }
        n.l_2 unit = n.l_2.a;
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        List<Object> items = discoveryViewModel.feedItems.d();
        Object post = null;
        // A null feed list gives null here and leads to resetFeedState. A position outside the
        // list throws IndexOutOfBoundsException from List.get.
        Object item = items == null ? null : items.get(i);
        DiscoveryModel discoveryModel = item instanceof DiscoveryModel ? (DiscoveryModel) item : null;
        if (discoveryModel != null) {
            post = discoveryModel.post;
        }
        // Entries that are not DiscoveryModel and models whose post is null take the same reset
        // path.
        if ((discoveryModel == null ? null : (Post) post) == null) {
            discoveryViewModel.resetFeedState();
        } else {
            k.p.u navigationEvent = discoveryViewModel.navigationEvent;
            String id = ((Post) post).getId();
            n.q.c.j_2.d(id, "post.id");
            navigationEvent.l(new Event<>(new PostAction.Hide(id)));
        }
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        List<Object> items = this.viewModel.feedItems.d();
        Object post = null;
        Object item = items == null ? null : items.get(this.position);
        DiscoveryModel discoveryModel = item instanceof DiscoveryModel ? (DiscoveryModel) item : null;
        if (discoveryModel != null) {
            post = discoveryModel.post;
        }
        if ((discoveryModel == null ? null : (Post) post) == null) {
            this.viewModel.resetFeedState();
            return n.l_2.a;
        }
        k.p.u navigationEvent = this.viewModel.navigationEvent;
        String id = ((Post) post).getId();
        n.q.c.j_2.d(id, "post.id");
        navigationEvent.l(new Event<>(new PostAction.Hide(id)));
        return n.l_2.a;
    }
}
