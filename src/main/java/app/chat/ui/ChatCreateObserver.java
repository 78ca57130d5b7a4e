/*
 * Reacts to the result of creating an IM chat. A non-null response fetches or creates an
 * EmperorViewModel in the fragment's own ViewModelStore and subscribes a ChatListObserver to its
 * emperorList. It then opens the chat message screen for the selected contact and finishes the
 * hosting activity. The response supplies the chat id, selectedItem supplies the contact, and the
 * fragment's post fields supply the shared post.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.chat.db.EmperorViewModel;
import app.core.common.ui.model.PostInfo;
import app.search.model.FollowModel;
import app.social.model.IMChatRequest;

import com.seltanex.app.ui.act.ChatMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatCreateObserver implements Observer {
    public ChatCreateObserver(ChatMessageFragment2 chatCreateFragment) {
        this.owner = chatCreateFragment;
    }

    public final ChatMessageFragment2 owner;

    @Override
    public final void onChanged(Object obj) {
        ChatMessageFragment2 owner = this.owner;
        IMChatRequest response = (IMChatRequest) obj;
        ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null response does nothing: no model is touched, nothing is launched and the activity
        // stays open.
        if (response != null) {
            Activity activity = owner.getActivity();
            Intrinsics.checkNotNull(activity);
            // The factory gets the activity's Application, but the model is kept in the fragment's
            // store, so its lifetime follows the fragment.
            ViewModelProvider.AndroidViewModelFactory factory
                    = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
            ViewModelStore viewModelStore = owner.getViewModelStore();
            String canonicalName = EmperorViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<EmperorViewModel> modelClass = EmperorViewModel.class;
            // The key uses the provider's default-key prefix plus the canonical name, so a model
            // stored earlier through ViewModelProvider.get with the default key is found and
            // reused here.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = viewModelStore.get(key);
            if (modelClass.isInstance(viewModel)) {
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
                }
            } else {
                viewModel = factory.create(EmperorViewModel.class);
                // Any other model stored under the same key is replaced, and the store clears it.
                viewModelStore.put(key, viewModel);
            }
            // The list observer is bound to the fragment's lifecycle and receives the response, so
            // it stops receiving updates once the fragment is destroyed.
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n            this,\n            ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n        ).get(\n            EmperorViewModel::class.java\n        )");
            ((EmperorViewModel) viewModel).emperorList.observe(owner, new ChatListObserver(owner, response));
            ActivityResultLauncher<ChatMessageActivity.Input> launcher = owner.chatMessageLauncher;
            // selectedItem must be set before a response arrives; it is read three times and each
            // read throws if it is null.
            FollowModel follow2 = owner.selectedItem;
            Intrinsics.checkNotNull(follow2);
            String id = follow2.user.getId();
            Intrinsics.checkNotNullExpressionValue(id, "follow!!.user.id");
            FollowModel follow3 = owner.selectedItem;
            Intrinsics.checkNotNull(follow3);
            String displayname = follow3.user.getDisplayname();
            Intrinsics.checkNotNullExpressionValue(displayname, "follow!!.user.displayname");
            FollowModel follow4 = owner.selectedItem;
            Intrinsics.checkNotNull(follow4);
            String profilePic = follow4.user.getProfilePic();
            Intrinsics.checkNotNullExpressionValue(profilePic, "follow!!.user.profilePic");
            // The chat id comes from the creation response, not from the selected contact.
            String chatId = response.getLambdaCreateIMChat().getId();
            Intrinsics.checkNotNullExpressionValue(chatId, "it.lambdaCreateIMChat.id");
            String postId = owner.getPostpost().post_Id;
            String postContent = owner.getPostpost().post_Content;
            Intrinsics.checkNotNullExpressionValue(postContent, "postpost.post_Content");
            String postUserName = owner.getPostpost().post_User_UserName;
            Intrinsics.checkNotNullExpressionValue(postUserName, "postpost.post_User_UserName");
            // The share-post value is read through the fragment's delegated property at index 7
            // and passed on as the post info.
            PostInfo postInfo = (PostInfo) owner.sharePostEvent.getValue(ChatMessageFragment2.delegatedProperties[7]);
            launcher.launch(new ChatMessageActivity.Input(0, id, displayname, profilePic, chatId, postId, postContent,
                    postUserName, "", "", "", "", "", postInfo, null, null, null, null, null, 507904), null);
            // Finishing right after the launch closes this screen; getActivity must still return
            // an activity here or the call throws.
            Activity activity2 = owner.getActivity();
            Intrinsics.checkNotNull(activity2);
            activity2.finish();
        }
    }
}
