/*
 * Writes one chat row for a received message event into the local database through the EmperorDao.
 * The row combines the fragment's send id, record picture, name and info, send time, last message
 * and type. It adds the signed-in user's id and the image and member count of the event's chat.
 * The fragment's send id also becomes its chat room id.
 */
package app.chat.ui;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.chat.endpoint.ReceiveMessageEndPoint;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

public final class EmperorInsertTask implements Runnable {
    public final GroupFragment chatFragment;
    public final ReceiveMessageEndPoint event;

    public EmperorInsertTask(GroupFragment groupFragment, ReceiveMessageEndPoint receiveMessageEndPoint) {
        this.chatFragment = groupFragment;
        this.event = receiveMessageEndPoint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GroupFragment chatFragment = this.chatFragment;
        ReceiveMessageEndPoint receiveMessageEndPoint = this.event;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveMessageEndPoint, "$event");
        // Both flags are reset before the row is built, so they stay off even if a later null
        // check throws.
        chatFragment.enableDelete = false;
        chatFragment.enableTop = false;
        ChatDao dao = MyDatabase.getDatabaseInstance(chatFragment.getContext()).getEmperorDao();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dao, "getDatabaseInstance(context).getEmperorDao()");
        // The room id is set to sendId, which is also the row's second field below.
        chatFragment.setChatRoomId(chatFragment.sendId);
        ChatMessage[] chatMessageArr = new ChatMessage[1];
        String str = chatFragment.sendId;
        Object user = chatFragment.getViewModel().user.getValue();
        // Throws if the view model has no user yet, so nothing is inserted in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNull(user);
        String id = ((User) user).getId();
        String str2 = chatFragment.recordPic;
        String str3 = chatFragment.recordName;
        String str4 = chatFragment.recordInfo;
        String str5 = chatFragment.sendTime;
        String str6 = chatFragment.lastMessage;
        String str7 = chatFragment.sendType;
        Boolean bool = Boolean.TRUE;
        String image = receiveMessageEndPoint.bean.getData().getChat().getImage();
        Boolean bool2 = Boolean.FALSE;
        // The member count is stored as text, so 12 becomes "12".
        String valueOf = String.valueOf(receiveMessageEndPoint.bean.getData().getChat().getUserNum());
        String str8 = chatFragment.sendTime;
        // sendTime fills two fields. The values 1, TRUE, 0, the empty string and FALSE are the
        // same for every row built here.
        chatMessageArr[0] = new ChatMessage(1, str, id, str2, str3, str4, str5, str6, str7, bool, 0, "", image, bool2, valueOf, str8);
        ((ChatDaoImpl) dao).insert(chatMessageArr);
    }
}
