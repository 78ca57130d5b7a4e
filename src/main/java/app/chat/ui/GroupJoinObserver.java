/*
 * Reacts to a successful group join. It shows a short toast, then posts two events on the default
 * EventBus. It then opens the chat message screen for the joined group and finishes the hosting
 * activity. The first event carries the join result, the name shown in tvName and the current
 * user's id; the second carries true. The group's title, image and id for the new screen come from
 * the join result's chat.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.chat.endpoint.CreaAddEndPoint;
import app.chat.endpoint.GroupNoiteMessageEndPoint;
import app.social.model.CreateImUserChat;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import com.seltanex.app.ui.act.ChatMessageActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;

public final class GroupJoinObserver implements Observer {
    public final ChatGroupMessageFragment groupFragment;

    public GroupJoinObserver(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.groupFragment = chatGroupMessageFragment;
    }

    @Override // k.p.v
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.groupFragment;
        CreateImUserChat createImUserChat = (CreateImUserChat) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
        Activity activity = chatGroupMessageFragment.getActivity();
        // Duration 0 is Toast.LENGTH_SHORT. The toast appears before any of the checks below can
        // throw.
        Toast.makeText(activity, "加入群聊成功", 0).show();
        EventBus eventBus = EventBus.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createImUserChat, "it");
        View view = chatGroupMessageFragment.getView();
        // Requires the fragment view and tvName to exist. Otherwise the lookup gives null and
        // getText throws.
        String obj2 = ((TextView) (view == null ? null : view.findViewById(R.id.tvName))).getText().toString();
        Object currentUser = chatGroupMessageFragment.getViewModel().user.getValue();
        // Throws if the view model has no user, after the toast but before either event is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentUser);
        String id = ((User) currentUser).getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "groupViewModel.User.value!!.id");
        eventBus.post(new CreaAddEndPoint(createImUserChat, obj2, id));
        EventBus.getDefault().post(new GroupNoiteMessageEndPoint(true));
        ActivityResultLauncher<ChatMessageActivity.Input> chatMessageLauncher = chatGroupMessageFragment.chatMessageLauncher;
        String title = createImUserChat.getCreateIMUserChat().getChat().getTitle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "it.createIMUserChat.chat.title");
        String image = createImUserChat.getCreateIMUserChat().getChat().getImage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "it.createIMUserChat.chat.image");
        String id2 = createImUserChat.getCreateIMUserChat().getChat().getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id2, "it.createIMUserChat.chat.id");
        // The input carries the joined chat's title, image and id. Most of the other fields are
        // empty strings or null.
        chatMessageLauncher.launch(new ChatMessageActivity.Input(7, "", title, image, id2, "", "", "", "", null, null, null, null, null, null, null, null, null, null, 523776), null);
        // The launch is issued before the activity finishes. A detached fragment has no activity
        // and throws here.
        Activity activity2 = chatGroupMessageFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
        activity2.finish();
    }
}
