/*
 * Records a newly created IM chat in the local chat table for the fragment's selected user. With
 * no existing rows it inserts a new entry through ChatMessageInserter, using the current user's id
 * and the selected user's id, display name and photo. Otherwise it looks for the row whose
 * chatToid equals the selected user's id. A match gets the new chat id saved and clears the static
 * ChatMessageFragment2.enabled flag; with no match a new entry is inserted only while that flag is
 * true. The body has no suspension point, so one invokeSuspend call always runs to completion.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.chat.util.ChatMessageInserter;
import app.search.model.FollowModel;
import app.social.model.IMChatRequest;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.ResultKt;

/**
 * Metadata read by Kotlin coroutine debugging tools; the empty l list means no suspension points
 * are recorded for this body.
 */
@DebugMetadata(c = "com.seltanex.app.ui.fra.ShareDialogCreateChatFragment$initDialogChat$1$1", f = "ShareDialogCreateChatFragment.kt", l = {}, m = "invokeSuspend")
public final class ShareDialogChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Existing chat rows scanned for the selected user; an empty list sends the body straight to
    // the insert path.
    public final List<ChatMessage> follows;

    // Source of the context, the current user and selectedItem; it must stay attached while the
    // body runs.
    public final ChatMessageFragment2 fragment;

    // Result of creating the chat; its lambdaCreateIMChat id is written into a matched row, and
    // the whole object goes to the inserter otherwise.
    public final IMChatRequest dialogData;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any database work begins.
        ResultKt.throwOnFailure($result);
        ChatMessageInserter messageInserter;
        Context context;
        IMChatRequest dialog;
        ChatMessageFragment2 currentFragment;
        Object currentUser;
        String userId;
        FollowModel follow;
        String followId;
        String name;
        String photo;
        // The empty-list path inserts without consulting ChatMessageFragment2.enabled.
        if (this.follows.size() == 0) {
            messageInserter = new ChatMessageInserter();
            ChatMessageFragment2 hostFragment = this.fragment;
            context = hostFragment.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            dialog = this.dialogData;
            currentFragment = this.fragment;
            // The view model's user LiveData must already hold a value, otherwise checkNotNull
            // throws.
            currentUser = currentFragment.getViewModel().user.getValue();
            Intrinsics.checkNotNull(currentUser);
            userId = ((User) currentUser).getId();
            Intrinsics.checkNotNullExpressionValue(userId, "viewModel.User.value!!.id");
            // selectedItem is read again for the id, name and photo, and each read must be
            // non-null.
            follow = this.fragment.selectedItem;
            Intrinsics.checkNotNull(follow);
            User user1 = follow.user;
            followId = user1.getId();
            Intrinsics.checkNotNullExpressionValue(followId, "follow!!.user.id");
            follow = this.fragment.selectedItem;
            Intrinsics.checkNotNull(follow);
            user1 = follow.user;
            name = user1.getDisplayname();
            Intrinsics.checkNotNullExpressionValue(name, "follow!!.user.displayname");
            follow = this.fragment.selectedItem;
            Intrinsics.checkNotNull(follow);
            user1 = follow.user;
            photo = user1.getProfilePic();
            Intrinsics.checkNotNullExpressionValue(photo, "follow!!.user.profilePic");
            messageInserter.insert(context, dialog, userId, followId, name, photo);

        } else {
            int count = this.follows.size();
            int index = 0;
            // The guard skips the loop for an empty list; the do-while then visits every index
            // from 0 to count - 1.
            if (0 < count) {

                do {
                    int i = index;
                    ++index;
                    List<ChatMessage> chatFollows = this.follows;
                    // Example: rows with chatToid "a" and "b" and a selected user id "b" match on
                    // the second pass, at index 1.
                    String cId = chatFollows.get(i).chatToid;
                    FollowModel it = this.fragment.selectedItem;
                    Intrinsics.checkNotNull(it);
                    User user = it.user;
                    String id = user.getId();
                    // areEqual compares by equals and handles nulls, so a row with a null chatToid
                    // simply does not match.
                    if (Intrinsics.areEqual(cId, id)) {
                        // An existing chat with this user: attach the newly created chat id to it.
                        Fragment chatFragment = this.fragment;
                        int rid = this.follows.get(i).rowId;
                        IMChatRequest data = this.dialogData;
                        id = data.getLambdaCreateIMChat().getId();
                        Intrinsics.checkNotNullExpressionValue(id, "it.lambdaCreateIMChat.id");
                        Intrinsics.checkNotNullParameter(id, "chatId");
                        Activity activity = chatFragment.getActivity();
                        // If the fragment is detached, the lookup context stays null and is passed
                        // to MyDatabase.getInstance as is.
                        Context lookupContext = null;

                        if (activity != null) {
                            lookupContext = activity.getApplicationContext();
                        }

                        ChatDao chatDao = MyDatabase.getInstance(lookupContext).chatDao();
                        // The row is fetched again by its rowId so the stored entity is updated;
                        // it must exist, or checkNotNull throws.
                        ChatMessage message = ((ChatDaoImpl) chatDao).getById(rid);
                        Intrinsics.checkNotNull(message);
                        message.chatId = id;
                        Activity updateActivity = chatFragment.getActivity();
                        Context updateContext = null;
                        if (updateActivity != null) {
                            updateContext = updateActivity.getApplicationContext();
                        }
                        ChatDao updateDao = MyDatabase.getInstance(updateContext).chatDao();
                        // The modified row is saved through a second DAO lookup with the same
                        // context rules as the read.
                        ChatMessage[] prop = new ChatMessage[]{message};

                        ((ChatDaoImpl) updateDao).update(prop);
                        // The static flag is shared by all instances, so later runs that find no
                        // matching row skip inserting until it is set true again.
                        ChatMessageFragment2.enabled = false;
                        return Unit.INSTANCE;
                    }
                } while (index < count);

            }
            // No row matched: insertion happens only while the shared flag is still true.
            if (!ChatMessageFragment2.enabled) {
                return Unit.INSTANCE;
            }

            messageInserter = new ChatMessageInserter();
            currentFragment = this.fragment;
            context = currentFragment.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            dialog = this.dialogData;
            currentFragment = this.fragment;
            currentUser = currentFragment.getViewModel().user.getValue();
            Intrinsics.checkNotNull(currentUser);
            userId = ((User) currentUser).getId();
            Intrinsics.checkNotNullExpressionValue(userId, "viewModel.User.value!!.id");
            follow = this.fragment.selectedItem;
            Intrinsics.checkNotNull(follow);
            User user2 = follow.user;
            followId = user2.getId();
            Intrinsics.checkNotNullExpressionValue(followId, "follow!!.user.id");
            follow = this.fragment.selectedItem;
            Intrinsics.checkNotNull(follow);
            user2 = follow.user;
            name = user2.getDisplayname();
            Intrinsics.checkNotNullExpressionValue(name, "follow!!.user.displayname");
            follow = this.fragment.selectedItem;
            Intrinsics.checkNotNull(follow);
            user2 = follow.user;
            photo = user2.getProfilePic();
            Intrinsics.checkNotNullExpressionValue(photo, "follow!!.user.profilePic");
            messageInserter.insert(context, dialog, userId, followId, name, photo);

        }

        return Unit.INSTANCE;
    }

    // Builds a fresh instance with the same captured rows, fragment and chat data; the value
    // argument is not used.
    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShareDialogChatCoroutine(this.follows, this.fragment, this.dialogData, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Creates a new instance for the given continuation and runs the body immediately; the
        // first argument is ignored.
        return new ShareDialogChatCoroutine(this.follows, this.fragment, this.dialogData, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape through which this coroutine body is invoked.
    public ShareDialogChatCoroutine(List<ChatMessage> chatFollows, ChatMessageFragment2 fment, IMChatRequest data, Continuation<? super ShareDialogChatCoroutine> completion) {
        super(2, (Continuation) completion);
        this.follows = chatFollows;
        this.fragment = fment;
        this.dialogData = data;
    }
}
