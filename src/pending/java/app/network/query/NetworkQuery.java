package app.network.query;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.ProductCategory;

import app.social.model.CreateFoodRecordResult;
import app.social.model.CreateIMChatResult;
import app.social.model.CreateImChatAdmin;
import app.social.model.CreateUserFollow;
import app.social.model.DeleteUserFollowResult;
import app.social.model.SearchIMUserChatsResult;
import app.social.model.SearchUserBlockedsResult;
import app.social.model.UpdateUserBlockedResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Single shared instance. Each method builds an operation object with a null continuation and
 * passes it to e.p.a.h.Q0, together with o.a.j0.c and the caller's $completion.
 */
public final class NetworkQuery {

    public final static NetworkQuery INSTANCE = new NetworkQuery();

    /**
     * ReceiveMessageSubscription reads and clears this flag. While it is true, the next
     * subscription reached is started and the flag drops to false. Once it is false, later
     * subscriptions are cancelled.
     */
    public static boolean subscriptionActive = true;

    // Bits of mask mark the arguments the caller left at their defaults.
    public static Object queryProducts(NetworkQuery networkQuery, String baseType, String sort, int limit, String id, String time, Continuation $completion, int mask) {
        // The incoming time argument is never used. time stays null unless bit 16 is set.
        time = null;
        Temporal.DateTime dateTime = null;
        // Bit 1 gives "product" and bit 2 gives "ASC". With a bit clear, the value is null
        // whatever the caller passed.
        baseType = (mask & 1) != 0 ? "product" : null;
        sort = (mask & 2) != 0 ? "ASC" : null;
        // Bit 4 means a page of 10. Otherwise the caller's limit is kept as is.
        if ((mask & 4) != 0) {
            limit = 10;
        }
        if ((mask & 8) != 0) {
            id = null;
        }
        // Bit 16 stamps the query with the current moment in UTC, to millisecond precision.
        if ((mask & 16) != 0) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                // GMT+0 keeps the literal 'Z' suffix true. Without it, local wall-clock time would
                // be labelled as UTC.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String now = simpleDateFormat.format(calendar.getTime());
                // This parse only checks that the stamp is accepted. If it throws, dateTime stays
                // null and an empty time is sent.
                dateTime = new Temporal.DateTime(now);
            } catch (Exception e) {
                Intrinsics.stringPlus("getNow: e: ", e);
            }
            if (dateTime == null) {
                time = "";
            } else {
                // The string sent is formatted again from a fresh Calendar, so it can be a few
                // milliseconds later than the one parsed above.
                Intrinsics.checkNotNullParameter(dateTime, "<this>");
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String format = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
                time = format;
            }
        }
        // The null continuation only serves as a template. The operation's create copies its
        // arguments into an instance bound to the real continuation.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ProductByEndDateQuery(baseType, sort, limit, id, time, null), $completion);
    }

    // Bits of mask mark the arguments the caller left at their defaults.
    public static Object queryProductCategories(NetworkQuery networkQuery, ProductCategory category, String sort, int limit, String id, String time, Continuation $completion, int mask) {
        time = null;
        Temporal.DateTime dateTime = null;
        // Same defaults as queryProducts, but with no base type. category is passed through
        // unchanged.
        sort = (mask & 2) != 0 ? "ASC" : null;
        if ((mask & 4) != 0) {
            limit = 10;
        }
        if ((mask & 8) != 0) {
            id = null;
        }
        if ((mask & 16) != 0) {
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String now = simpleDateFormat.format(calendar.getTime());
                dateTime = new Temporal.DateTime(now);
            } catch (Exception e) {
                Intrinsics.stringPlus("getNow: e: ", e);
            }
            if (dateTime == null) {
                time = "";
            } else {
                Intrinsics.checkNotNullParameter(dateTime, "<this>");
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String format = simpleDateFormat.format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
                time = format;
            }
        }
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new GetProductByCategoryCoroutine(category, sort, limit, id, time, null), $completion);
    }

    public final Object deleteUserFollow(String fromId, String toId, Continuation<? super DeleteUserFollowResult> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new DeleteUserFollowOp(fromId, toId, null), $completion);
    }

    public final Object createUserFollow(String fromId, String toId, Continuation<? super CreateUserFollow> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new CreateUserFollowOp(fromId, toId, null), $completion);
    }

    /**
     * times must hold a decimal int because CreateImChatAdminOp parses it. "3" is sent as 3, and
     * "3x" throws NumberFormatException.
     */
    public final Object createImChatAdmin(String adminId, String chatId, String times, String userId, int type, Continuation<? super CreateImChatAdmin> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new CreateImChatAdminOp(adminId, chatId, times, userId, type, null), $completion);
    }

    public final Object searchImUserChats(String chatId, String userId, Continuation<? super SearchIMUserChatsResult> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new SearchImUserChatsOp(chatId, userId, null), $completion);
    }

    public final Object subscribeReceiveMessage(String userId, Continuation $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ReceiveMessageSubscription(userId, null), $completion);
    }

    public final Object searchUserBlockeds(String userId, Continuation<? super SearchUserBlockedsResult> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new SearchUserBlockedsOp(userId, null), $completion);
    }

    public final Object updateUserBlocked(String userId, String id, ArrayList<String> blockedUsers, Continuation<? super UpdateUserBlockedResult> $completion) {
        // UpdateUserBlockedOp takes id before userId, hence the swapped order.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new UpdateUserBlockedOp(id, userId, blockedUsers, null), $completion);
    }

    public final Object createFoodRecord(String userId, String title, String content, String toshopId, String score, List<String> images, boolean singleMedia, Continuation<? super CreateFoodRecordResult> $completion) {
        // singleMedia comes first in CreateFoodRecordOp's constructor. When it is true, images
        // needs at least one element.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new CreateFoodRecordOp(singleMedia, userId, title, content, toshopId, score, images, null), $completion);
    }

    public final Object createIMChat(ArrayList<String> userIds, String createUserId, String introduction, String title, int state, String image, Continuation<? super CreateIMChatResult> $completion) {
        // state comes first in CreateIMChatOp's constructor. Any nonzero state is also sent as
        // isPro true.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new CreateIMChatOp(state, userIds, createUserId, introduction, title, image, null), $completion);
    }
}
