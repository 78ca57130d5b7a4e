package app.discovery;

import android.view.View;

import com.amplifyframework.datastore.generated.model.Post;

import app.discovery.model.DiscoveryModel;

/**
 * Opens the forwarded post: passes position and the forwarded post's id to onTagClick. Clicks on
 * items whose forward is null do nothing.
 */
public final class ItemForwardClickListener implements View.OnClickListener {
    public final DiscoveryModel model;
    public final DiscoveryAdapter adapter;
    public final int position;

    public ItemForwardClickListener(DiscoveryModel discoveryModel, DiscoveryAdapter discoveryAdapter, int i) {
        this.model = discoveryModel;
        this.adapter = discoveryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryModel model = this.model;
        DiscoveryAdapter adapter = this.adapter;
        int position = this.position;
        n.q.c.j_2.e(model, "$model");
        n.q.c.j_2.e(adapter, "this$0");
        if (model.forward != null) {
            DiscoveryAdapter.OnItemActionListener onItemActionListener = adapter.listener;
            n.q.c.j_2.c(onItemActionListener);
            n.q.c.j_2.d(it, "it");
            Post post = model.forward;
            n.q.c.j_2.c(post);
            String id = post.getId();
            n.q.c.j_2.d(id, "model.forward!!.id");
            onItemActionListener.onTagClick(it, position, id);
        }
    }
}
