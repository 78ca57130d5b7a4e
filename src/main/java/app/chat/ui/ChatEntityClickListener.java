/*
 * Routes the three share-target callbacks from DiscoveryAdapter into ChatMessageFragment2. Chat
 * rows and share rows both launch the fragment's chatLauncher with a ChatMessageActivity.Input.
 * That input joins the row's chat identity with the fragment's current post from getPostpost and
 * getSharePost2. Both launches run only when getPostContent returns the literal "首页"; for any
 * other value those clicks do nothing. Follow rows skip the launcher: the picked FollowModel is
 * stored in fragment.selectedItem and then createIMChat is called with that user's id.
 */
package app.chat.ui;

import android.util.Log;

import app.chat.adapter.DiscoveryAdapter;
import app.chat.db.ChatMessage;
import app.chat.entity.ChatShareRightEntity;
import app.search.model.FollowModel;
import app.ui.viewmodel.ShareChatViewModel;

import com.seltanex.app.ui.act.ChatMessageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles share-target clicks for ChatMessageFragment2. Chat and share clicks open
 * ChatMessageActivity carrying the current post, and follow clicks request a new IM chat.
 */
public final class ChatEntityClickListener implements DiscoveryAdapter.OnShareItemClickListener {
    /**
     * The owning fragment supplies the launcher, the post data and the view model, and it receives
     * the follow selection.
     */
    public final ChatMessageFragment2 fragment;

    public ChatEntityClickListener(ChatMessageFragment2 chatCreateFragment) {
        this.fragment = chatCreateFragment;
    }

    @Override            // app.chat.adapter.DiscoveryAdapter.OnShareItemClickListener
    public void onChatClick(int position, ChatMessage leftEntity) {
        Intrinsics.checkNotNullParameter(leftEntity, "leftEntity");
        // Any other post content leaves this click without effect.
        if (Intrinsics.areEqual(ChatMessageFragment2.getPostContent(this.fragment), "首页")) {
            // The target comes from the chat row's chatToId, chatToName, chatToPic and chatId, and
            // the payload comes from the fragment's post id, content and author name.
            this.fragment.chatLauncher.launch(new ChatMessageActivity.Input(0, leftEntity.chatToId, leftEntity.chatToName, leftEntity.chatToPic, leftEntity.chatId, this.fragment.getPostpost().postId, this.fragment.getPostpost().post_Content, this.fragment.getPostpost().post_User_UserName, "", "", "", "", "", ChatMessageFragment2.getSharePost2(this.fragment), null, null, null, null, null, 507904), null);
        }
    }

    @Override            // app.chat.adapter.DiscoveryAdapter.OnShareItemClickListener
    public void onFollowClick(int position, FollowModel Follow) {
        Intrinsics.checkNotNullParameter(Follow, "Follow");
        Log.e("ChatMessageFragment", Intrinsics.stringPlus("Follow==", Follow));
        // The selection is written to the fragment before the chat request is made.
        this.fragment.selectedItem = Follow;
        ShareChatViewModel viewModel = this.fragment.getViewModel();
        String id2 = Follow.user.getId();
        // A null user id throws NullPointerException here, so createIMChat never receives null.
        Intrinsics.checkNotNullExpressionValue(id2, "Follow.user.id");
        viewModel.createIMChat(id2);
    }

    @Override            // app.chat.adapter.DiscoveryAdapter.OnShareItemClickListener
    public void onShareClick(int position, ChatShareRightEntity leftEntity) {
        Intrinsics.checkNotNullParameter(leftEntity, "leftEntity");
        if (Intrinsics.areEqual(ChatMessageFragment2.getPostContent(this.fragment), "首页")) {
            // A share row has no peer user id, so chatToId is passed as an empty string, and a
            // missing chat image also becomes an empty string rather than null.
            String image = leftEntity.userNotice.getChat().getImage();
            this.fragment.chatLauncher.launch(new ChatMessageActivity.Input(0, "", leftEntity.userNotice.getChat().getTitle(), image == null ? "" : image, leftEntity.userNotice.getChat().getId(), this.fragment.getPostpost().postId, this.fragment.getPostpost().post_Content, this.fragment.getPostpost().post_User_UserName, "", "", "", "", "", ChatMessageFragment2.getSharePost2(this.fragment), null, null, null, null, null, 507904), null);
        }
    }
}
