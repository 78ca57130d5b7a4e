/*
 * Dialog callbacks for sharing a restaurant post into chat. Creating a new chat launches the share
 * dialog. Picking an existing chat builds a PostInfo from the post and opens the message screen
 * with that chat's partner and the post's first media. The chat list is read through a
 * Ref.ObjectRef at each selection, and state indexes that list. Cancelling and text changes do
 * nothing.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultLauncher;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.ui.act.ChatMessageActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.util.ArrayList;
import java.util.List;

import app.chat.db.ChatMessage;
import app.core.common.ui.model.PostInfo;
import app.ui.dialog.listeners.ChatActionHandler;
import app.restaurant.model.RestaurantEntity;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatStartListener extends ChatActionHandler {
    public final BookMarkFragment fragment;
    /**
     * The holder's element is read at every selection, so a list assigned to it after construction
     * is the one that gets indexed.
     */
    public final Ref.ObjectRef<List<ChatMessage>> chatItems;
    public final RestaurantEntity post;

    public ChatStartListener(BookMarkFragment fragment, Ref.ObjectRef<List<ChatMessage>> chatItems, RestaurantEntity post) {
        this.fragment = fragment;
        this.chatItems = chatItems;
        this.post = post;
    }

    @Override
    public void onCreateChat() {
        // Only an empty first field and the 首页 label are filled in; the other Input fields are
        // passed as null.
        fragment.shareDialogLauncher.launch(new ShareDialogCreateChatActivity.Input("", "首页", null, null, null, null, null, null, null, null, null, null, 4092), null);
    }

    @Override
    public void onChatSelected(ArrayList<String> labels, String label, String description, int state) {
        // sb ends up holding the display name, and expression is the text reported if it is null;
        // for example a title of "Lunch" gives "Lunch", while an empty title gives chatToName.
        String sb;
        String expression;
        // the chat title is used when set, else the name of the chat partner
        if (!Intrinsics.areEqual(chatItems.element.get(state).title, "")) {
            CharSequence title = chatItems.element.get(state).title;
            expression = "list[state].title";
            Intrinsics.checkNotNullExpressionValue(title, "list[state].title");
            if (title.length() != 0) {
                sb = chatItems.element.get(state).title;
            } else {
                sb = chatItems.element.get(state).chatToName;
                expression = "list[state].chatToName";
            }
        } else {
            sb = chatItems.element.get(state).chatToName;
            expression = "list[state].chatToName";
        }
        Intrinsics.checkNotNullExpressionValue(sb, expression);
        // media stays empty unless the post has a media list and UiHelpers counts a non-zero
        // number of items, in which case the first entry is used.
        String media = "";
        Post itemPost = post.post;
        // The entity's post must be non-null; a null post throws here, before anything is
        // launched.
        Intrinsics.checkNotNull(itemPost);
        if (itemPost.getMedia() != null && UiHelpers.getPostMediaCount(post.post) != 0) {
            media = post.post.getMedia().get(0);
            Intrinsics.checkNotNullExpressionValue(media, "item.post.media[0]");
        }
        // A null following count is passed to PostUser as 0.
        Integer followingCount = post.post.getUser().getFollowingCount();
        PostInfo postInfo = new PostInfo(post.post.getId(), new PostInfo.PostUser(post.post.getUser().getProfilePic(), post.post.getUser().getId(), 4,
                followingCount != null ? followingCount.intValue() : 0, post.post.getUser().getDisplayname()), media, post.post.getContent(), 5);
        ActivityResultLauncher<ChatMessageActivity.Input> chatMessageLauncher = fragment.chatMessageLauncher;
        String str = chatItems.element.get(state).chatToId;
        Intrinsics.checkNotNullExpressionValue(str, "list[state].chatToId");
        String str2 = chatItems.element.get(state).chatToPic;
        Intrinsics.checkNotNullExpressionValue(str2, "list[state].chatToPic");
        String str3 = chatItems.element.get(state).chatId;
        Intrinsics.checkNotNullExpressionValue(str3, "list[state].chatId");
        String str4 = post.post.getContent();
        Intrinsics.checkNotNullExpressionValue(str4, "item.post.content");
        String str5 = post.post.getUser().getUsername();
        Intrinsics.checkNotNullExpressionValue(str5, "item.post.user.username");
        // The message screen gets the partner id, display name, partner picture, chat id, first
        // media, post content, author username and the PostInfo; the remaining strings are empty
        // and the other fields are null.
        chatMessageLauncher.launch(new ChatMessageActivity.Input(0, str, sb, str2, str3, media, str4, str5, "", "", "", "", "", postInfo, null, null, null, null, null, 507904), null);
    }

    @Override
    public void onCancel() {
    }

    public void onTextChanged(CharSequence text, int end) {
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
