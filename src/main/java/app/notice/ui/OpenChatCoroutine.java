package app.notice.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.social.model.IMChatRequest;
import app.util.CoroutineUtils;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.act.ChatMessageActivity;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * Opens the chat for the profile's user. A matching local chat row gets the new chat id and opens
 * directly; otherwise a new chat is started.
 */
@DebugMetadata(c = "com.seltanex.app.ui.main.fragment.ProfileFragment$initViewModel$1$1", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class OpenChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IMChatRequest adapter;
    public final List<ChatMessage> emperors;
    public final ProfileFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        CoroutineUtils.throwOnFailure(result);
        ProfileFragment profileFragment = this.fragment;

        // shouldRefresh is a one-shot gate. It is cleared before any work, so a later run sees
        // false and does nothing until the gate is set again.
        if (profileFragment.shouldRefresh) {
            profileFragment.shouldRefresh = false;
            ProfileFragment target;
            // With no local rows, a new chat is always started, whatever isLoaded holds.
            if (this.emperors.size() == 0) {
                target = this.fragment;
            } else {
                int last = this.emperors.size() - 1;
                if (last >= 0) {
                    int index = 0;
                    // Linear scan; the first row whose chatToId equals the page user's id wins.
                    // With three rows matching at index 1, row 1's rowId is used and index 2 is
                    // never read.
                    while (true) {
                        int next = index + 1;
                        String chatToId = this.emperors.get(index).chatToid;
                        // pageUser must hold a value; checkNotNull throws otherwise. It is read
                        // again on every iteration.
                        Object pageUser = this.fragment.getViewModel().pageUser.getValue();
                        Intrinsics.checkNotNull(pageUser);
                        if (Intrinsics.areEqual(chatToId, ((User) pageUser).getId())) {
                            Fragment chatFragment = this.fragment;
                            int rowId = this.emperors.get(index).rowId;
                            String chatId = this.adapter.getLambdaCreateIMChat().getId();
                            Intrinsics.checkNotNullExpressionValue(chatId, "it.lambdaCreateIMChat.id");
                            Objects.requireNonNull(chatFragment);
                            Intrinsics.checkNotNullParameter(chatId, "chatId");

                            // Store the created chat id on the local chat row
                            Activity activity = chatFragment.getActivity();
                            // Read, modify and write back. The row must already exist under rowId,
                            // or checkNotNull throws. Only chatId changes; the other fields are
                            // written back as read.
                            ChatDao dao = MyDatabase.getDatabase(activity == null ? null : activity.getApplicationContext()).chatDao();
                            Integer rowKey = rowId;
                            ChatMessage chat = ((ChatDaoImpl) dao).getById(rowKey);
                            Intrinsics.checkNotNull(chat);
                            chat.chatId = chatId;
                            Activity updateActivity = chatFragment.getActivity();
                            ChatDao updateDao = MyDatabase.getDatabase(updateActivity == null ? null : updateActivity.getApplicationContext()).chatDao();
                            ChatMessage[] chats = {chat};
                            ((ChatDaoImpl) updateDao).update(chats);

                            ProfileFragment userFragment = this.fragment;
                            String toId = this.emperors.get(index).chatToid;
                            Intrinsics.checkNotNullExpressionValue(toId, "emperors.get(i).chatToId");
                            Objects.requireNonNull(userFragment);
                            Intrinsics.checkNotNullParameter(toId, "<set-?>");
                            userFragment.currentUserId = toId;
                            ProfileFragment nameFragment = this.fragment;
                            String toName = this.emperors.get(index).chatToName;
                            Intrinsics.checkNotNullExpressionValue(toName, "emperors.get(i).chatToName");
                            Objects.requireNonNull(nameFragment);
                            Intrinsics.checkNotNullParameter(toName, "<set-?>");
                            nameFragment.currentUserName = toName;
                            ProfileFragment picFragment;
                            String toPic;
                            // A null picture becomes an empty string, so currentUserPic is never
                            // null.
                            if (this.emperors.get(index).chatToPic == null) {
                                picFragment = this.fragment;
                                toPic = "";
                            } else {
                                picFragment = this.fragment;
                                toPic = this.emperors.get(index).chatToPic;
                                Intrinsics.checkNotNullExpressionValue(toPic, "emperors.get(i).chatToPic");
                            }

                            Objects.requireNonNull(picFragment);
                            Intrinsics.checkNotNullParameter(toPic, "<set-?>");
                            picFragment.currentUserPic = toPic;
                            ProfileFragment chatIdFragment = this.fragment;
                            String createdId = this.adapter.getLambdaCreateIMChat().getId();
                            Intrinsics.checkNotNullExpressionValue(createdId, "it.lambdaCreateIMChat.id");
                            Objects.requireNonNull(chatIdFragment);
                            Intrinsics.checkNotNullParameter(createdId, "<set-?>");
                            chatIdFragment.createdChatId = createdId;
                            ProfileFragment launchFragment = this.fragment;
                            // With shouldRefresh false and isLoaded true, a later run neither
                            // relaunches this chat nor starts a new one.
                            launchFragment.shouldRefresh = false;
                            launchFragment.isLoaded = true;
                            launchFragment.chatMessageLauncher.launch(new ChatMessageActivity.Input(5, launchFragment.currentUserId, launchFragment.currentUserName, launchFragment.currentUserPic, launchFragment.createdChatId, "", "", "", "", null, null, null, null, null, null, null, null, null, null, 523776), null);
                            // Returning here stops the scan after the first match.
                            return Unit.INSTANCE;
                        }
                        if (next > last) {
                            break;
                        }
                        index = next;
                    }
                }

                // No row matched. If a chat was already opened earlier, stop, and leave the gate
                // closed.
                target = this.fragment;
                if (target.isLoaded) {
                    return Unit.INSTANCE;
                }
            }

            // A new chat is started, and the gate is reopened so the next emission runs this logic
            // again.
            target.startChatWithUser(this.adapter);
            this.fragment.shouldRefresh = true;
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    // Each start gets a fresh instance sharing the same fragment, list and request.
    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenChatCoroutine(this.fragment, this.emperors, this.adapter, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Builds a new instance and runs its body at once with Unit as the result.
        return new OpenChatCoroutine(this.fragment, this.emperors, this.adapter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public OpenChatCoroutine(ProfileFragment fragment, List<ChatMessage> emperors, IMChatRequest adapter, Continuation<? super OpenChatCoroutine> completion) {
        // Arity 2 matches Function2: scope plus continuation.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.emperors = emperors;
        this.adapter = adapter;
    }
}
