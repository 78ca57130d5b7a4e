/*
 * Handles taps from DiscoveryAdapter's share list for a ChatMessageFragment2 host. A tap on a chat
 * target or on an existing chat message builds a ChatMessageActivity.Input, launches it through
 * the host's chatLauncher, then finishes the host activity. The string returned by
 * ChatMessageFragment2.getPostContent(host) selects one of five branches, and each branch reads a
 * different payload the host holds: a post, record, restaurant, profile or group. A tap on a
 * followed user instead stores the selection on the host and asks the host's view model to create
 * a chat. All state is read from the host at tap time, so the host must already hold non-null
 * fields for the current content kind, or the null checks throw.
 */
package app.chat.ui;

import android.app.Activity;

import app.chat.adapter.DiscoveryAdapter.OnShareItemClickListener;
import app.chat.db.ChatMessage;
import app.chat.entity.ChatShareRightEntity;
import app.core.common.ui.model.PostInfo;
import app.core.common.ui.model.ChatRecordInput;
import app.core.common.ui.model.ChatShopInput;
import app.core.common.ui.model.ChatUserInput;
import app.core.common.ui.model.GroupInfo;
import app.ui.viewmodel.ShareChatViewModel;
import app.search.model.FollowModel;

import com.seltanex.app.ui.act.ChatMessageActivity;
import androidx.activity.result.ActivityResultLauncher;

public final class ChatShareListener implements OnShareItemClickListener {
    /**
     * Fragment whose share state, launcher, delegates and view model every callback reads; it is
     * set once through the constructor and never replaced.
     */
    public final ChatMessageFragment2 host;

    /**
     * Starts a chat with the tapped target: the target chat's title, image and id fill the third
     * to fifth Input arguments, and the second argument is left empty. The five branches differ in
     * the leading integer (0, 1, 2, 4, 3 in branch order), the content fields, and which single
     * typed payload among arguments fourteen to eighteen is non-null. The nineteenth argument is
     * null in every branch, and the last integer is passed unchanged per branch. If getPostContent
     * matches none of the five strings, nothing is launched but the activity is still finished.
     */
    @Override
    public void onShareClick(int position, ChatShareRightEntity leftEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leftEntity, "leftEntity");
        String name;
        ActivityResultLauncher<ChatMessageActivity.Input> launcher;
        ChatMessageActivity.Input it;
        // getPostContent is called again for each else-if test, so the branch follows its value at
        // tap time; areEqual tolerates null, so a null content kind falls through all five tests.
        if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "首页")) {
            launcher = host.chatLauncher;
            name = leftEntity.userNotice.getChat().getTitle();
            // The title is required, so a null title throws here and no chat is launched, whereas
            // a null image is tolerated and replaced by an empty string just below.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.userNotice.chat.title");
            String img = leftEntity.userNotice.getChat().getImage();
            if (img == null) {
                img = "";
            }

            String userid = leftEntity.userNotice.getChat().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userid, "leftEntity.userNotice.chat.id");
            // post_Id is read without a null check, unlike the content and user name that follow,
            // so a null id reaches Input as null while a null content or name throws.
            String postID = host.getPostpost2().post_Id;
            String posContent = host.getPostpost2().post_Content;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posContent, "postpost.post_Content");
            String posName = host.getPostpost2().post_User_UserName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posName, "postpost.post_User_UserName");
            // The PostInfo payload goes in the fourteenth argument, the slot only this branch
            // fills; the other typed payload slots stay null.
            PostInfo p0 = ChatMessageFragment2.getSharePost2(host);

            // Arguments nine to thirteen, the slots the restaurant branch fills, are empty strings
            // here because this branch carries a post.
            it = new ChatMessageActivity.Input(0, "", name, img, userid, postID, posContent, posName, "", "", "", "", "", p0, null, null, null, null, null, 507904);
            // The second launch argument is a null options object, so the launch uses default
            // activity options.
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "食记")) {
            launcher = host.chatLauncher;
            name = leftEntity.userNotice.getChat().getTitle();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.userNotice.chat.title");
            String img = leftEntity.userNotice.getChat().getImage();
            if (img == null) {
                img = "";
            }

            String userid = leftEntity.userNotice.getChat().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userid, "leftEntity.userNotice.chat.id");
            String recordId = ChatMessageFragment2.getNewRecord2(host).newShareRecordId;
            String recordContent = ChatMessageFragment2.getNewRecord2(host).newShareRecordContent;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordContent, "NewRecord.newShareRecordContent");
            String recordTitle = ChatMessageFragment2.getNewRecord2(host).newShareRecordTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordTitle, "NewRecord.newShareRecordTitle");
            // The index into propertyDelegates picks the property reference handed to the
            // recordEvent delegate's getValue, so it has to match that property's position in the
            // array.
            ChatRecordInput p4 = (ChatRecordInput)host.recordEvent.getValue(ChatMessageFragment2.propertyDelegates[9]);

            // Record data reuses the sixth to eighth slots that the post branch uses, and the
            // ChatRecordInput payload sits in the fifteenth argument.
            it = new ChatMessageActivity.Input(1, "", name, img, userid, recordId, recordContent, recordTitle, "", "", "", "", "", null, p4, null, null, null, null, 491520);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "餐厅")) {
            launcher = host.chatLauncher;
            name = leftEntity.userNotice.getChat().getTitle();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.userNotice.chat.title");
            String img = leftEntity.userNotice.getChat().getImage();
            if (img == null) {
                img = "";
            }

            String userid = leftEntity.userNotice.getChat().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userid, "leftEntity.userNotice.chat.id");
            // These five fields fill arguments nine to thirteen in read order,
            // newShareRestauranTitle first and newShareRestauranaddress last; every one must be
            // non-null, and the field read, not the local variable name, decides the slot.
            String restaurantID = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantID, "NewRestaurant.newShareRestauranTitle");
            String restaurantName = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantName, "NewRestaurant.newShareRestauranImage");
            String restaurantcit = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranCuisine;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantcit, "NewRestaurant.newShareRestauranCuisine");
            String restaurantCon = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranCon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantCon, "NewRestaurant.newShareRestauranCon");
            String restaurantAddress = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranaddress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantAddress, "NewRestaurant.newShareRestauranaddress");
            // Index 5 pairs with restaurantEvent, and the ChatShopInput payload goes in the
            // sixteenth argument.
            ChatShopInput p = (ChatShopInput)host.restaurantEvent.getValue(ChatMessageFragment2.propertyDelegates[5]);

            // The sixth to eighth slots are empty here because the restaurant data travels only in
            // slots nine to thirteen and in the payload.
            it = new ChatMessageActivity.Input(2, "", name, img, userid, "", "", "", restaurantID, restaurantName, restaurantcit, restaurantCon, restaurantAddress, null, null, p, null, null, null, 458752);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "会员")) {
            launcher = host.chatLauncher;
            name = leftEntity.userNotice.getChat().getTitle();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.userNotice.chat.title");
            String img = leftEntity.userNotice.getChat().getImage();
            if (img == null) {
                img = "";
            }

            String userid = leftEntity.userNotice.getChat().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userid, "leftEntity.userNotice.chat.id");
            // This branch sends kind 4 and the group branch below sends kind 3, so the numbers do
            // not follow branch order; the profile id goes unchecked, while the by-user and name
            // fields must be non-null.
            String postID = ChatMessageFragment2.getNewProfile2(host).newShareProfileBeanId;
            String postContent = ChatMessageFragment2.getNewProfile2(host).newShareProfileBeanByUser;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postContent, "NewProfile.newShareProfileBeanByUser");
            String posName = ChatMessageFragment2.getNewProfile2(host).newShareProfileBeanName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posName, "NewProfile.newShareProfileBeanName");
            // Index 3 pairs with profileEvent, and the ChatUserInput payload fills the seventeenth
            // argument.
            ChatUserInput p1 = (ChatUserInput)host.profileEvent.getValue(ChatMessageFragment2.propertyDelegates[3]);

            it = new ChatMessageActivity.Input(4, "", name, img, userid, postID, postContent, posName, "", "", "", "", "", null, null, null, p1, null, null, 393216);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "群聊")) {
            launcher = host.chatLauncher;
            name = leftEntity.userNotice.getChat().getTitle();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.userNotice.chat.title");
            String img = leftEntity.userNotice.getChat().getImage();
            if (img == null) {
                img = "";
            }

            String userid = leftEntity.userNotice.getChat().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userid, "leftEntity.userNotice.chat.id");
            String postID = ChatMessageFragment2.getNewChat2(host).newShareChatBeanId;
            String postContent = ChatMessageFragment2.getNewChat2(host).newShareChatBeanTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postContent, "NewChat.newShareChatBeanTitle");
            // newShareChatBeanNum fills the eighth slot, where the other branches put a name or
            // title.
            String posName = ChatMessageFragment2.getNewChat2(host).newShareChatBeanNum;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posName, "NewChat.newShareChatBeanNum");
            // Index 1 pairs with chatEvent, and the GroupInfo payload fills the eighteenth
            // argument.
            GroupInfo p2 = (GroupInfo)host.chatEvent.getValue(ChatMessageFragment2.propertyDelegates[1]);

            // Only the group branch puts a non-empty constant, "000", in the thirteenth slot,
            // which the restaurant branch uses for its last restaurant field.
            it = new ChatMessageActivity.Input(3, "", name, img, userid, postID, postContent, posName, "", "", "", "", "000", null, null, null, null, p2, null, 262144);
            launcher.launch(it, null);
        }

        // The host activity finishes right after the launch call, whichever branch ran;
        // getActivity() is null when the fragment is not attached, and then checkNotNull throws
        // instead of finishing.
        Activity activity = host.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    /**
     * Unlike the other two callbacks, this one neither launches nor finishes anything. It stores
     * the tapped FollowModel in host.selectedItem before asking the view model to create an IM
     * chat with the followed user's id, which must be non-null.
     */
    @Override
    public void onFollowClick(int position, FollowModel Follow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Follow, "Follow");
        this.host.selectedItem = Follow;
        ShareChatViewModel chatViewModel = this.host.getViewModel();
        String id = Follow.user.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "Follow.user.id");
        chatViewModel.createIMChat(id);
    }

    /**
     * Uses the same five-way dispatch as onShareClick, but for an existing chat message. Here
     * chatToid, chatToName, chatToPic and chatId fill the second to fifth Input arguments, in
     * place of an empty string plus the target's title, image and id. From the sixth argument on,
     * each branch passes the same content fields, payload, kind number and final integer as its
     * onShareClick counterpart.
     */
    @Override
    public void onChatClick(int position, ChatMessage leftEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leftEntity, "leftEntity");
        ActivityResultLauncher<ChatMessageActivity.Input> launcher;
        ChatMessageActivity.Input it;
        if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "首页")) {
            launcher = host.chatLauncher;
            // Slot two gets chatToid, slot three chatToName, slot four chatToPic and slot five
            // chatId; all four are checked, so a message missing any of them throws before the
            // launch.
            String name = leftEntity.chatToid;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.chatToId");
            String userId = leftEntity.chatToName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "leftEntity.chatToName");
            String userMsg = leftEntity.chatToPic;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userMsg, "leftEntity.chatToPic");
            String postID = leftEntity.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postID, "leftEntity.chatId");
            // post_Id is again passed unchecked as the sixth argument, as in onShareClick.
            String postTitle = host.getPostpost2().post_Id;
            String postContent = host.getPostpost2().post_Content;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postContent, "postpost.post_Content");
            String posName = host.getPostpost2().post_User_UserName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posName, "postpost.post_User_UserName");
            PostInfo p0 = ChatMessageFragment2.getSharePost2(host);
            it = new ChatMessageActivity.Input(0, name, userId, userMsg, postID, postTitle, postContent, posName, "", "", "", "", "", p0, null, null, null, null, null, 507904);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "食记")) {
            launcher = host.chatLauncher;
            String name = leftEntity.chatToid;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.chatToId");
            String userId = leftEntity.chatToName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "leftEntity.chatToName");
            String userMsg = leftEntity.chatToPic;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userMsg, "leftEntity.chatToPic");
            String postID = leftEntity.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postID, "leftEntity.chatId");
            String recordId = ChatMessageFragment2.getNewRecord2(host).newShareRecordId;
            String recordContent = ChatMessageFragment2.getNewRecord2(host).newShareRecordContent;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordContent, "NewRecord.newShareRecordContent");
            String recordTitle = ChatMessageFragment2.getNewRecord2(host).newShareRecordTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordTitle, "NewRecord.newShareRecordTitle");
            // This uses the same delegate index 9 as onShareClick, so both callbacks send the one
            // recordEvent payload the host holds.
            ChatRecordInput p2 = (ChatRecordInput)host.recordEvent.getValue(ChatMessageFragment2.propertyDelegates[9]);

            it = new ChatMessageActivity.Input(1, name, userId, userMsg, postID, recordId, recordContent, recordTitle, "", "", "", "", "", null, p2, null, null, null, null, 491520);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "餐厅")) {
            launcher = host.chatLauncher;
            String name = leftEntity.chatToid;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.chatToId");
            String userId = leftEntity.chatToName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "leftEntity.chatToName");
            String userMsg = leftEntity.chatToPic;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userMsg, "leftEntity.chatToPic");
            String postID = leftEntity.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postID, "leftEntity.chatId");
            String restaurantID = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantID, "NewRestaurant.newShareRestauranTitle");
            String restaurantName = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantName, "NewRestaurant.newShareRestauranImage");
            String restaurantCit = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranCuisine;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantCit, "NewRestaurant.newShareRestauranCuisine");
            String restaurantCon = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranCon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantCon, "NewRestaurant.newShareRestauranCon");
            String restaurantAddress = ChatMessageFragment2.getNewRestaurant2(host).newShareRestauranaddress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restaurantAddress, "NewRestaurant.newShareRestauranaddress");
            ChatShopInput p = (ChatShopInput)host.restaurantEvent.getValue(ChatMessageFragment2.propertyDelegates[5]);

            it = new ChatMessageActivity.Input(2, name, userId, userMsg, postID, "", "", "", restaurantID, restaurantName, restaurantCit, restaurantCon, restaurantAddress, null, null, p, null, null, null, 458752);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "会员")) {
            launcher = host.chatLauncher;
            String name = leftEntity.chatToid;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.chatToId");
            String userId = leftEntity.chatToName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "leftEntity.chatToName");
            String userMsg = leftEntity.chatToPic;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userMsg, "leftEntity.chatToPic");
            String postID = leftEntity.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postID, "leftEntity.chatId");
            String postTitle = ChatMessageFragment2.getNewProfile2(host).newShareProfileBeanId;
            String postContent = ChatMessageFragment2.getNewProfile2(host).newShareProfileBeanByUser;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postContent, "NewProfile.newShareProfileBeanByUser");
            String postPublishName = ChatMessageFragment2.getNewProfile2(host).newShareProfileBeanName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postPublishName, "NewProfile.newShareProfileBeanName");
            ChatUserInput p4 = (ChatUserInput)host.profileEvent.getValue(ChatMessageFragment2.propertyDelegates[3]);

            it = new ChatMessageActivity.Input(4, name, userId, userMsg, postID, postTitle, postContent, postPublishName, "", "", "", "", "", null, null, null, p4, null, null, 393216);
            launcher.launch(it, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ChatMessageFragment2.getPostContent(host), "群聊")) {
            launcher = host.chatLauncher;
            String name = leftEntity.chatToid;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "leftEntity.chatToId");
            String userId = leftEntity.chatToName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userId, "leftEntity.chatToName");
            String userMsg = leftEntity.chatToPic;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userMsg, "leftEntity.chatToPic");
            String postID = leftEntity.chatId;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postID, "leftEntity.chatId");
            String postTitle = ChatMessageFragment2.getNewChat2(host).newShareChatBeanId;
            String postContent = ChatMessageFragment2.getNewChat2(host).newShareChatBeanTitle;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postContent, "NewChat.newShareChatBeanTitle");
            String posName = ChatMessageFragment2.getNewChat2(host).newShareChatBeanNum;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(posName, "NewChat.newShareChatBeanNum");
            GroupInfo p3 = (GroupInfo)host.chatEvent.getValue(ChatMessageFragment2.propertyDelegates[1]);

            // The group branch keeps the "000" constant in slot thirteen here too.
            it = new ChatMessageActivity.Input(3, name, userId, userMsg, postID, postTitle, postContent, posName, "", "", "", "", "000", null, null, null, null, p3, null, 262144);
            launcher.launch(it, null);
        }

        // As in onShareClick, the activity finishes even when no branch matched and nothing was
        // launched.
        Activity activity = host.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.finish();
    }


    /**
     * Only stores the host; nothing is read from it until a tap arrives.
     */
    public ChatShareListener(ChatMessageFragment2 host) {
        this.host = host;
    }

}
