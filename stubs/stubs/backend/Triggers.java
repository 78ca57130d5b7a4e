// Backend stand-in (not app code): what the app's backend does after a write, besides storing it:
// keeps the counters (likeCount, commentCount, followerCount ...), writes the notices a user gets
// (UserNotice: actionType 0 like, 1 comment, 2 reply, 3 follow, 4 group chat; contentType 0 post,
// 1 restaurant, 2 food record) and hands each chat message to every member of its chat
// (IMReceiveMessage); notices and received messages go out on the realtime subscriptions
// GetUserNoticeMessage(userId) and GetReceiveMessage(userId).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Triggers {
    private Triggers() {
    }

    static void created(GraphQlEngine db, String type, JsonObject r) {
        change(db, type, r, 1);
        switch (type) {
            case "PostLike": {
                JsonObject target = firstOf(db, s(r, "messageID"), "Post", "PostComment", "PostReply");
                notice(db, or(s(r, "likeToUserId"), owner(target)), s(r, "userID"), 0, 0, r, mainId(db, target));
                break;
            }
            case "FoodRecordLikes": {
                JsonObject target = firstOf(db, s(r, "likeId"), "FoodRecord", "FoodRecordComment", "FoodRecordReply");
                notice(db, or(s(r, "likeToUserId"), owner(target)), s(r, "userId"), 0, 2, r, mainId(db, target));
                break;
            }
            case "FoodShopLike": {
                JsonObject target = firstOf(db, s(r, "likeId"), "FoodShop", "FoodShopComment", "FoodShopReply");
                notice(db, or(s(r, "likeToUserId"), owner(target)), s(r, "userId"), 0, 1, r, mainId(db, target));
                break;
            }
            case "PostComment": {
                JsonObject post = db.byId("Post", s(r, "replyToID"));
                notice(db, or(s(r, "commentToUserId"), owner(post)), s(r, "userID"), 1, 0, r, s(r, "replyToID"));
                break;
            }
            case "FoodRecordComment": {
                JsonObject record = db.byId("FoodRecord", s(r, "recordId"));
                notice(db, or(s(r, "commentToUserId"), owner(record)), s(r, "userId"), 1, 2, r, s(r, "recordId"));
                break;
            }
            case "FoodShopComment":
                notice(db, s(r, "commentToUserId"), s(r, "userId"), 1, 1, r, s(r, "toshopId"));
                break;
            case "PostReply":
                notice(db, s(r, "toUserId"), s(r, "fromUserId"), 2, 0, r, or(s(r, "postId"), s(r, "commentId")));
                break;
            case "FoodRecordReply":
                notice(db, s(r, "toUserId"), s(r, "fromUserId"), 2, 2, r, or(s(r, "recordId"), s(r, "commentId")));
                break;
            case "FoodShopReply":
                notice(db, s(r, "toUserId"), s(r, "fromUserId"), 2, 1, r, or(s(r, "toshopId"), s(r, "commentId")));
                break;
            case "UserFollow":
                notice(db, s(r, "toID"), s(r, "fromID"), 3, 0, r, s(r, "fromID"));
                break;
            case "IMUserChat": {
                JsonObject chat = db.byId("IMChat", s(r, "chatId"));
                if (chat != null) {
                    notice(db, s(r, "userId"), s(chat, "createUserId"), 4, 0, r, s(r, "chatId"));
                }
                break;
            }
            case "IMSendMessage":
                deliver(db, r);
                break;
            default:
                break;
        }
    }

    static void updated(GraphQlEngine db, String type, JsonObject before, JsonObject after) {
        if ("FoodRecordScore".equals(type)) {
            rescore(db, s(after, "recordId"));
        }
    }

    static void deleted(GraphQlEngine db, String type, JsonObject r) {
        change(db, type, r, -1);
    }

    /** The counters a record adds to (delta 1) or takes from (delta -1). */
    private static void change(GraphQlEngine db, String type, JsonObject r, int delta) {
        switch (type) {
            case "PostLike":
                for (String t : new String[] {"Post", "PostComment", "PostReply"}) {
                    db.count(t, s(r, "messageID"), "likeCount", delta);
                }
                break;
            case "FoodRecordLikes":
                for (String t : new String[] {"FoodRecord", "FoodRecordComment", "FoodRecordReply"}) {
                    db.count(t, s(r, "likeId"), "likeCount", delta);
                }
                break;
            case "FoodShopLike":
                for (String t : new String[] {"FoodShop", "FoodShopComment", "FoodShopReply"}) {
                    db.count(t, s(r, "likeId"), "likeCount", delta);
                }
                break;
            case "PostComment":
                db.count("Post", s(r, "replyToID"), "commentCount", delta);
                break;
            case "FoodRecordComment":
                db.count("FoodRecord", s(r, "recordId"), "commentCount", delta);
                break;
            case "FoodShopComment":
                db.count("FoodShop", s(r, "toshopId"), "commentCount", delta);
                break;
            case "UserFollow":
                db.count("User", s(r, "fromID"), "followingCount", delta);
                db.count("User", s(r, "toID"), "followerCount", delta);
                break;
            case "UserBookMarked":
                for (String t : new String[] {"Post", "FoodRecord", "FoodShop"}) {
                    db.count(t, s(r, "bookmarkId"), "bookmarkedCount", delta);
                }
                break;
            case "Post":
                db.count("User", s(r, "userID"), "postCount", delta);
                break;
            case "IMUserChat":
                db.count("IMChat", s(r, "chatId"), "userNum", delta);
                break;
            case "FoodRecordScore":
                rescore(db, s(r, "recordId"));
                break;
            default:
                break;
        }
    }

    /** FoodRecord.score and scoreCount from its FoodRecordScore records. */
    private static void rescore(GraphQlEngine db, String recordId) {
        JsonObject record = db.byId("FoodRecord", recordId);
        if (record == null) {
            return;
        }
        double sum = 0;
        int n = 0;
        for (JsonObject score : db.all("FoodRecordScore")) {
            if (recordId.equals(s(score, "recordId")) && score.has("score") && !score.get("score").isJsonNull()) {
                sum += score.get("score").getAsDouble();
                n++;
            }
        }
        record.addProperty("scoreCount", n);
        record.addProperty("score", n == 0 ? 0 : sum / n);
        db.put("FoodRecord", record);
    }

    /** A chat message reaches every member of its chat, the sender included (read). */
    private static void deliver(GraphQlEngine db, JsonObject message) {
        String chatId = s(message, "chatId");
        String sender = s(message, "userId");
        JsonObject chat = db.byId("IMChat", chatId);
        int now = (int) (System.currentTimeMillis() / 1000);
        for (JsonObject member : db.all("IMUserChat")) {
            if (chatId == null || !chatId.equals(s(member, "chatId"))) {
                continue;
            }
            String userId = s(member, "userId");
            JsonObject received = new JsonObject();
            received.addProperty("userId", userId);
            received.addProperty("chatId", chatId);
            received.addProperty("sendMessageId", s(message, "id"));
            received.addProperty("fromId", sender);
            received.addProperty("createUserId", chat == null ? sender : s(chat, "createUserId"));
            received.addProperty("title", chat == null ? "" : or(s(chat, "title"), ""));
            received.addProperty("isRead", userId != null && userId.equals(sender));
            received.add("sendTimes", message.get("sendTimes"));
            received.addProperty("receiveTimes", now);
            received.addProperty("actionType", 0);
            received.add("contentType", message.get("type"));
            received.addProperty("notMainId", chatId);
            db.write("IMReceiveMessage", received, "GetReceiveMessage");
        }
    }

    private static void notice(GraphQlEngine db, String to, String from, int actionType, int contentType,
                               JsonObject source, String mainId) {
        if (to == null || to.equals(from)) {
            return;
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("userId", to);
        notice.addProperty("fromId", from);
        notice.addProperty("actionType", actionType);
        notice.addProperty("contentType", contentType);
        notice.addProperty("miniType", 0);
        notice.addProperty("isRead", false);
        notice.addProperty("noticeId", s(source, "id"));
        notice.addProperty("notMainId", or(mainId, s(source, "id")));
        notice.addProperty("timeStamp", (int) (System.currentTimeMillis() / 1000));
        db.write("UserNotice", notice, "GetUserNoticeMessage");
    }

    private static JsonObject firstOf(GraphQlEngine db, String id, String... types) {
        for (String t : types) {
            JsonObject r = db.byId(t, id);
            if (r != null) {
                r.addProperty("__type", t);
                return r;
            }
        }
        return null;
    }

    /** Who a liked or commented thing belongs to. */
    private static String owner(JsonObject target) {
        if (target == null) {
            return null;
        }
        return or(s(target, "userID"), or(s(target, "userId"), s(target, "fromUserId")));
    }

    /** The post / food record / restaurant a liked thing (itself, a comment, a reply) is under. */
    private static String mainId(GraphQlEngine db, JsonObject target) {
        if (target == null) {
            return null;
        }
        switch (s(target, "__type")) {
            case "PostComment":
                return s(target, "replyToID");
            case "PostReply":
                return or(s(target, "postId"), s(target, "commentId"));
            case "FoodRecordComment":
            case "FoodRecordReply":
                return or(s(target, "recordId"), s(target, "commentId"));
            case "FoodShopComment":
            case "FoodShopReply":
                return or(s(target, "toshopId"), s(target, "commentId"));
            default:
                return s(target, "id");
        }
    }

    private static String s(JsonObject r, String field) {
        if (r == null) {
            return null;
        }
        JsonElement v = r.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String or(String a, String b) {
        return a != null ? a : b;
    }
}
