/*
 * Stores one chat list entry in the local database for a GroupFragment after a message is
 * received. It combines the fragment's cached send id and record fields, the current user's id
 * from the fragment's view model, and the image from the received message's chat data into one
 * ChatMessage. That message is inserted through the DAO of MyDatabase. The fragment fields must
 * already be filled when run executes.
 */
package app.chat.ui;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.chat.endpoint.ReceiveMessageEndPoint;

import kotlin.jvm.internal.Intrinsics;

public final class SaveChatEntryRunnable implements Runnable{
    public final GroupFragment fragment;
    public final ReceiveMessageEndPoint event;

    public SaveChatEntryRunnable(GroupFragment fragment, ReceiveMessageEndPoint event){
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void run() {
        GroupFragment fragment = this.fragment;

        ReceiveMessageEndPoint receiveMessage = this.event;
        int index = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(receiveMessage, "$event");
        // The database is opened from the fragment's context.
        ChatDao chatDao = MyDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        Intrinsics.checkNotNullExpressionValue(chatDao, "getDatabaseInstance(context)\n                        .getEmperorDao()");
        String sendid = fragment.sendId;
        // currentUser must already hold a value; a null value throws before anything is written.
        User currentUser = (User) fragment.getViewModel().currentUser.getValue();
        Intrinsics.checkNotNull(currentUser);
        String userId = currentUser.getId();
        String recordPic = fragment.recordPic;
        String recordName = fragment.recordName;
        String recordInfo = fragment.recordInfo;
        String sendTime = fragment.sendTime;
        String lastMessage = fragment.lastMessage;
        String sendType = fragment.sendType;
        // The image is read through bean, data and chat of the received event, and a null at any
        // step throws.
        String image = receiveMessage.bean.getData().getChat().getImage();
        // The cast assumes the DAO returned by getEmperorDao is a ChatDaoImpl, and any other type
        // throws ClassCastException.
        ChatDaoImpl chatDaoImpl = (ChatDaoImpl)chatDao;
        ChatMessage[] m = new ChatMessage[1];
        // Apart from the ids, record fields, send time, last message, send type and image, every
        // argument is a fixed constant, the same for every entry saved here.
        m[0] = new ChatMessage(1, sendid, userId, recordPic, recordName, recordInfo, sendTime, lastMessage, sendType, true, 0, "", image, false, "2", "");
        // insert takes an array, so the single entry is wrapped in a one-element array.
        chatDaoImpl.insert(m);
    }

}
