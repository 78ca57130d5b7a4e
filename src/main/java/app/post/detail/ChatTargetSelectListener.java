/*
 * Reacts to the chat picker opened from a post's detail screen. Creating a new chat opens the
 * share-dialog create-chat screen, and choosing an existing chat opens that chat with the
 * fragment's post attached as a card. The chat list is held through an ObjectRef and read only
 * when a choice is made, so whatever list that reference holds at that moment is the one used.
 * Both paths end in one of the fragment's activity launchers.
 */
package app.post.detail;

import app.chat.db.ChatMessage;
import app.ui.dialog.listeners.ChatActionHandler;
import app.core.common.ui.model.PostInfo;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.ui.act.ChatMessageActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ChatTargetSelectListener extends ChatActionHandler {

    public final PostDetailFragment fragment;
    /**
     * Shared mutable holder; index i in onChatSelected refers to its current element list.
     */
    public final ObjectRef<List<ChatMessage>> chatList;
    public final Post post;

    public ChatTargetSelectListener(PostDetailFragment postDetailFragment, ObjectRef<List<ChatMessage>> chatList, Post post) {
        this.fragment = postDetailFragment;
        this.chatList = chatList;
        this.post = post;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onInputChanged(CharSequence text, int i) {
    }

    @Override
    public void onCreateChat() {
        // Opens the create-chat screen, passing the literal "帖子详情" as its second argument.
        this.fragment.shareDialogLauncher.launch(new ShareDialogCreateChatActivity.Input("", "帖子详情", null, null, null, null, null, null, null, null, null, null, 4092), null);
    }

    @Override
    public void onChatSelected(ArrayList<String> filePaths, String message, String associatedUrl, int i) {
        // Stays empty when the post has no media, so the chat card carries "" rather than a URL.
        String mediaUrl = "";
        // A chat without a title is shown under the name of its partner.
        String chatName = !Intrinsics.areEqual(this.chatList.element.get(i).title, "")
                ? (this.chatList.element.get(i).title.length() != 0 ? this.chatList.element.get(i).title : this.chatList.element.get(i).chatToName)
                : this.chatList.element.get(i).chatToName;
        // Only the first media entry is sent; a null list and an empty list both leave mediaUrl
        // empty.
        if (this.post.getMedia() != null && this.post.getMedia().size() != 0) {
            mediaUrl = this.post.getMedia().get(0);
        }
        // Author summary for the card, built from the post's user: picture, id, following count as
        // an int, and display name.
        PostInfo.PostUser author = new PostInfo.PostUser(this.post.getUser().getProfilePic(), this.post.getUser().getId(), 4, this.post.getUser().getFollowingCount().intValue(), this.post.getUser().getDisplayname());
        PostInfo postInfo = new PostInfo(this.post.getId(), author, mediaUrl, this.post.getContent(), 5);
        // Partner id, picture and chat id all come from the same chosen entry i as chatName, so
        // the screen opens on the chat the user tapped.
        String chatToId = this.chatList.element.get(i).chatToid;
        String chatToPic = this.chatList.element.get(i).chatToPic;
        String chatId = this.chatList.element.get(i).chatId;
        String content = this.post.getContent();
        String username = this.post.getUser().getUsername();
        this.fragment.chatMessageLauncher.launch(new ChatMessageActivity.Input(0, chatToId, chatName, chatToPic, chatId, mediaUrl, content, username, "", "", "", "", "", postInfo, null, null, null, null, null, 507904), null);
    }
}
