/*
 * Saves a newly created group chat in the local database. It reads the chat id, creator, title and
 * timestamps from a CreateIMChatResult, turns the update time into a DateDiff and formats it with
 * the fragment's context, then inserts one ChatMessage through the DAO from MyDatabase. It needs
 * the fragment's context twice, so the fragment must still be attached when this runs.
 */
package app.chat.ui;

import android.content.Context;

import app.base.DateDiffCalculator;
import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.social.model.CreateIMChatResult;

import com.amplifyframework.core.model.temporal.Temporal;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SaveChatMessageRunnable implements Runnable {
    public final ChatCreateGroupFragment fragment;

    public final CreateIMChatResult createChatResult;

    public SaveChatMessageRunnable(ChatCreateGroupFragment chatCreateGroupFragment , CreateIMChatResult createChatResult) {
        this.fragment = chatCreateGroupFragment;
        this.createChatResult = createChatResult;
    }

    @Override
    public final void run() {
        ChatCreateGroupFragment fragment = this.fragment;
        CreateIMChatResult createChatResult = this.createChatResult;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If the fragment is detached, getContext() returns null both here and below, where
        // checkNotNull throws.
        ChatDao chatDao = MyDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        Intrinsics.checkNotNullExpressionValue(chatDao, "getDatabaseInstance(context)\n                                .getEmperorDao()");
        DateDiffCalculator calculator = DateDiffCalculator.INSTANCE;
        Temporal.DateTime updatedAt = createChatResult.getLambdaCreateIMChat().getUpdatedAt();
        Intrinsics.checkNotNullExpressionValue(updatedAt, "it.lambdaCreateIMChat.updatedAt");
        // Only the update time's DateDiff is formatted for display; the created time is stored as
        // raw text further down.
        DateDiffCalculator.DateDiff updatedDiff = calculator.toDateDiff(updatedAt);
        Temporal.DateTime createdAt = createChatResult.getLambdaCreateIMChat().getCreatedAt();
        Intrinsics.checkNotNullExpressionValue(createdAt, "it.lambdaCreateIMChat.createdAt");
        calculator.toDateDiff(createdAt);
        String id = createChatResult.getLambdaCreateIMChat().getId();
        String createUserId = createChatResult.getLambdaCreateIMChat().getCreateUserId();
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // The formatted text depends on the context passed in, so the stored value reflects that
        // context's configuration.
        String updatedText = updatedDiff.format(context);
        // Wall-clock milliseconds at insert time, stored as a decimal string.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Boolean trueValue = Boolean.TRUE;
        String title = createChatResult.getLambdaCreateIMChat().getTitle();
        Boolean falseValue = Boolean.FALSE;
        // The size of the fragment's chatItems at the moment this runs, as a string; for example,
        // three items give "3".
        String itemCount = String.valueOf(fragment.chatItems.size());
        // The raw DateTime's toString() result, unlike the formatted update time above.
        String createdAtText = createChatResult.getLambdaCreateIMChat().getCreatedAt().toString();
        // The array holds exactly one message, so each run inserts one row.
        ChatMessage[] messages = {new ChatMessage(0, id, createUserId, "", "", "", updatedText, timestamp, "", trueValue, 0, title, "", falseValue,
                itemCount, createdAtText)};
        ((ChatDaoImpl) chatDao).insertAll(messages);
    }
}
