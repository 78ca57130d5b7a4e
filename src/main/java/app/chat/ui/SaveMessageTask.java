/*
 * Stores an incoming group chat message as a local chat row for GroupFragment. When run, it first
 * clears the fragment's paging flag. It then builds one ChatMessage from the received event, the
 * current user in the fragment's view model and the message's formatted creation time, and inserts
 * it through the getEmperorDao() DAO of MyDatabase.
 */
package app.chat.ui;

import app.base.DateDiffCalculator;
import app.chat.endpoint.ReceiveMessageEndPoint;
import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import java.util.Objects;

public final class SaveMessageTask implements Runnable {

    public final GroupFragment fragment;
    public final ReceiveMessageEndPoint chatEvent;

    public SaveMessageTask(GroupFragment fragment, ReceiveMessageEndPoint chatEvent) {
        this.fragment = fragment;
        this.chatEvent = chatEvent;
    }

    @Override
    public final void run() {

        GroupFragment fragment = this.fragment;
        ReceiveMessageEndPoint event = this.chatEvent;

        fragment.isPagingNow = false;

        ChatDao pagerDao = MyDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();

        // The row takes chat id, title, image and member count from the received chat, the user id
        // from the view model's current user, the creation time converted by DateDiffCalculator
        // and formatted with the fragment's context, and the current epoch milliseconds as a
        // string. requireNonNull throws when the fragment has no context. The DAO is cast to
        // ChatDaoImpl for the insert, so any other ChatDao implementation throws
        // ClassCastException.
        ChatMessage[] messages = {new ChatMessage(0,
                event.bean.getGetReceiveMessage()
                        .getChat().getId(),
                ((User) fragment.getViewModel().user.getValue()).getId(),
                "",
                "",
                "",
                DateDiffCalculator.INSTANCE.toDateDiff(event.bean
                        .getGetReceiveMessage()
                        .getSendMessage()
                        .getCreatedAt()).toDateTimeString(Objects.requireNonNull(fragment.getContext())),
                String.valueOf(System.currentTimeMillis()),
                fragment.messageTypeLabel, Boolean.TRUE, 0,
                event.bean.getGetReceiveMessage().getChat().getTitle(),
                event.bean.getGetReceiveMessage().getChat().getImage(),
                Boolean.FALSE, String.valueOf(event.bean.getGetReceiveMessage().getChat().getUserNum()),
                "")};

        ((ChatDaoImpl) pagerDao).insert(messages);
    }
}
