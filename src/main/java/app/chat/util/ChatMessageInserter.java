/*
 * Builds one chat record from a created IM chat request and the chat partner's details, then
 * writes it to the local database through the chat DAO. The request's creation time becomes a
 * display string through DateDiffCalculator, the current clock gives a seconds timestamp, and the
 * request's id becomes the local message id.
 */
package app.chat.util;

import android.content.Context;

import com.amplifyframework.core.model.temporal.Temporal;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.base.DateDiffCalculator;
import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.social.model.IMChatRequest;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插入一条聊天消息
 */
public final class ChatMessageInserter {
    public final void insert(Context context,IMChatRequest it,String userid,String chatToId,String chatToName,String ChatToPic){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(userid, "userid");
        Intrinsics.checkNotNullParameter(chatToId, "chatToId");
        Intrinsics.checkNotNullParameter(chatToName, "chatToName");
        Intrinsics.checkNotNullParameter(ChatToPic, "ChatToPic");
        // The insert below casts this DAO to ChatDaoImpl, so any other ChatDao implementation
        // would throw ClassCastException there.
        ChatDao emperorDao = MyDatabase.getDatabaseInstance(context).getEmperorDao();
        Intrinsics.checkNotNullExpressionValue(emperorDao, "getDatabaseInstance(context).getEmperorDao()");
        DateDiffCalculator calculator = DateDiffCalculator.instance;
        Temporal.DateTime createdAt = it.getLambdaCreateIMChat().getCreatedAt();
        Intrinsics.checkNotNullExpressionValue(createdAt, "it.lambdaCreateIMChat.createdAt");
        DateDiffCalculator.DateDiff diff = calculator.toDateDiff(createdAt);
        String localImId = it.getLambdaCreateIMChat().getId();
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        String sendtime = diff.toDateTimeString(applicationContext);
        // Integer division drops the milliseconds, e.g. 1234567 ms gives "1234".
        String creattime = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000); //10位
        Boolean passive_or_active = true;
        Boolean status = false;
        // remoteImId is the text form of the creation timestamp, read from the request a second
        // time, not an id field.
        String remoteImId = it.getLambdaCreateIMChat().getCreatedAt().toString();

        // 添加到数据库
        ChatMessage[] messages = {new ChatMessage(1, localImId, userid, chatToId, chatToName, ChatToPic, sendtime, creattime, "聊天", passive_or_active,
                0, "", "", status, "", remoteImId)};

        ((ChatDaoImpl) emperorDao).insert(messages);
    }
}
