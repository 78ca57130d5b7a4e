/*
 * Forwards a one-shot create-post request, carried in an Event, to the ChatViewModel together with
 * the fragment's layout mode and chat id.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.post.create.CreatePostAction;
import app.ui.viewmodel.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatResultObserver implements Observer {
    public final ChatViewModel viewModel;
    public final ChatFragment owner;

    public ChatResultObserver(ChatViewModel viewModel, ChatFragment owner) {
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatViewModel viewModel = this.viewModel;
        ChatFragment owner = this.owner;
        Event result = (Event) obj;
        ChatFragment.Companion companion = ChatFragment.COMPANION;
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The observed value must be a non-null Event; when its content is anything but
        // CreatePostWithParam, including null, the change is ignored.
        CreatePostAction postResult = (CreatePostAction) result.getContentIfNotHandled();
        if (postResult instanceof CreatePostAction.CreatePostWithParam) {
            // The request's param is sent with layoutMode and postchatid2 as they stand on the
            // fragment at the moment of the change.
            viewModel.prepareCreatePost(
                    ((CreatePostAction.CreatePostWithParam) postResult).param,
                    owner.layoutMode,
                    owner.getPostchatid2()
            );
        }
    }
}
