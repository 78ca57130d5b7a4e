/*
 * Begins a share of one post on the main thread. run gets the EmperorViewModel scoped to the
 * fragment and observes its emperorList with a ChatShareObserver built from the fragment, a shared
 * list holder and the post.
 */
package app.post.detail;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.datastore.generated.model.Post;

import app.chat.db.ChatMessage;
import app.chat.db.EmperorViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class SharePostRunnable implements Runnable {
    public final PostDetailFragment fragment;
    public final Post post;

    public SharePostRunnable(PostDetailFragment postDetailFragment, Post post) {
        this.fragment = postDetailFragment;
        this.post = post;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        // The fragment must be attached to an activity here; otherwise checkNotNull throws before
        // any observer is added.
        Intrinsics.checkNotNull(activity);
        EmperorViewModel emperorViewModel = new ViewModelProvider(this.fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(EmperorViewModel.class);
        // The ObjectRef wraps an empty list in a mutable holder passed to the observer, so the
        // observer gets a reference it can share.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = new ArrayList();
        LiveData<List<ChatMessage>> liveData = emperorViewModel.emperorList;
        Intrinsics.checkNotNullExpressionValue(liveData, "emperorViewModel.listEmperor");
        // The fragment is the lifecycle owner, so the observation stops when the fragment is
        // destroyed.
        liveData.observe(this.fragment, new ChatShareObserver<>(this.fragment, objectRef, this.post));
    }
}
