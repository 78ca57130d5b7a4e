/*
 * Handles the result of creating a group chat. For each listed member except the current user, it
 * launches a job in the view model's coroutine scope with the new chat id and that member's id. It
 * then posts a task to the UI thread, opens the chat screen for the new chat and finishes the
 * current activity. A null result is ignored, so nothing happens until a result arrives. The
 * fragment's UserList and the view model's current user must both be set by then, or the not-null
 * checks throw.
 */
package app.chat.ui;

import android.app.Activity;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.act.ChatMessageActivity;

import app.social.model.CreateIMChatResult;
import app.ui.viewmodel.AdminChatCreateJob;
import app.ui.viewmodel.ChatCreateGroupViewModel;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

/**
 * 群聊创建结果观察者
 */
public final class CreateChatObserver implements Observer {
    /**
     * Fragment that supplies the member id list, the chat launcher and the host activity.
     */
    public final ChatCreateGroupFragment owner;
    /**
     * View model whose current user is compared against each member and whose scope runs the
     * member jobs.
     */
    public final ChatCreateGroupViewModel scope;

    public CreateChatObserver(ChatCreateGroupFragment owner, ChatCreateGroupViewModel scope) {
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final void onChanged(Object o) {
        ChatCreateGroupFragment this_ = this.owner;
        ChatCreateGroupViewModel scope = this.scope;
        CreateIMChatResult it = (CreateIMChatResult) o;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(scope, "$this_apply");
        // Null means no chat was created yet, so no jobs are started and the screen stays open.
        if (it == null) {
            return;
        }
        int i = 0;
        ArrayList<String> userList = this_.UserList;
        Intrinsics.checkNotNull(userList);
        // size is the last index: three ids give 2, so the loop visits 0 to 2; an empty list gives
        // -1 and skips the loop.
        int size = userList.size() + -1;
        if (size >= 0) {
            while (true) {
                int i2 = i + 1;
                ArrayList<String> currentUserList = this_.UserList;
                Intrinsics.checkNotNull(currentUserList);
                Object memberId = currentUserList.get(i);
                Object currentUser = scope.user.getValue();
                Intrinsics.checkNotNull(currentUser);
                // The current user's own id is skipped, so jobs are started only for the other
                // members; e.g. ids A, B, C with current user B start jobs for A and C.
                if (!Intrinsics.areEqual(memberId, ((User) currentUser).getId())) {
                    String id = it.getLambdaCreateIMChat().getId();
                    Intrinsics.checkNotNullExpressionValue(id, "it.lambdaCreateIMChat.id");
                    ArrayList<String> targetUserList = this_.UserList;
                    Intrinsics.checkNotNull(targetUserList);
                    Object targetUserId = targetUserList.get(i);
                    Intrinsics.checkNotNullExpressionValue(targetUserId, "UserList!![i]");
                    String userId = (String) targetUserId;
                    Intrinsics.checkNotNullParameter(id, "chatId");
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // One job per other member, run in the view model's scope with the new chat id
                    // and that member's id.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(scope), null, null, new AdminChatCreateJob(scope, id, userId, null), 3, null);
                }
                if (i == size) {
                    break;
                }
                i = i2;
            }
        }
        Activity activity = this_.getActivity();
        // Skipped when the fragment is no longer attached to an activity.
        if (activity != null) {
            activity.runOnUiThread(new SpawnTaskRunnable(this_, it));
        }
        ActivityResultLauncher<ChatMessageActivity.Input> chatLauncher = this_.chatLauncher;
        String title = it.getLambdaCreateIMChat().getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "it.lambdaCreateIMChat.title");
        String id2 = it.getLambdaCreateIMChat().getId();
        Intrinsics.checkNotNullExpressionValue(id2, "it.lambdaCreateIMChat.id");
        // Opens the chat screen by the new chat's title and id; the other text fields are empty
        // strings and the rest are null.
        chatLauncher.launch(new ChatMessageActivity.Input(8, "", title, "", id2, "", "", "", "", null, null, null, null, null, null, null, null, null, null, 523776), null);
        Activity activity2 = this_.getActivity();
        // Unlike the earlier activity check, this one throws if the fragment has been detached by
        // now.
        Intrinsics.checkNotNull(activity2);
        activity2.finish();
    }
}
