// Backend stand-in (not app code): the data model of the app's GraphQL API as the backend stand-in
// knows it: the model types, their plural names, how one type joins another (the @BelongsTo /
// @HasMany keys of the generated models and the fields the app's documents select) and the named
// index queries.
package stubs.backend;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Schema {
    private Schema() {
    }

    /** A join from a record of one type to records of another. */
    static final class Relation {
        final String targetType;
        /** true: a connection {items, nextToken} of target records whose {@link #key} holds this id */
        final boolean many;
        /** one: the field of this record holding the target's id; many: the target field holding this id */
        final String key;
        /** many: the order of the connection when the query names none (null: as stored) */
        final String sortField;
        final boolean descending;

        Relation(String targetType, boolean many, String key, String sortField, boolean descending) {
            this.targetType = targetType;
            this.many = many;
            this.key = key;
            this.sortField = sortField;
            this.descending = descending;
        }
    }

    /** A named query on an index: records of {@code type} whose {@code hashKey} is the argument of that name. */
    static final class Index {
        final String type;
        final String hashKey;
        final String sortKey;

        Index(String type, String hashKey, String sortKey) {
            this.type = type;
            this.hashKey = hashKey;
            this.sortKey = sortKey;
        }
    }

    static final Set<String> TYPES = new LinkedHashSet<>(Arrays.asList(
        "User", "Post", "PostComment", "PostLike", "PostReply",
        "FoodShop", "FoodImage", "FoodShopComment", "FoodShopLike", "FoodShopReply", "FoodShopScore",
        "FoodRecord", "FoodRecordComment", "FoodRecordLikes", "FoodRecordReply", "FoodRecordScore",
        "IMChat", "IMChatAdmin", "IMUserChat", "IMSendMessage", "IMReceiveMessage",
        "UserFollow", "UserBlocked", "UserBookMarked", "UserNotice",
        "CampaignProduct", "CampaignProductComment", "CampaignOrder",
        "UserActionLog", "ProductActionLog", "PostActionLog", "appVersions", "LeteatgoType",
        "Report", "Timeline", "TimelineUser", "UserAction"));

    private static final Map<String, Map<String, Relation>> RELATIONS = new HashMap<>();
    static final Map<String, Index> INDEXES = new HashMap<>();
    /** types whose primary key is not just id (@key without a name): at most one record per key */
    static final Map<String, String[]> PRIMARY_KEYS = new HashMap<>();

    private static void one(String type, String field, String target, String key) {
        RELATIONS.computeIfAbsent(type, t -> new HashMap<>()).put(field, new Relation(target, false, key, null, false));
    }

    private static void many(String type, String field, String target, String key) {
        RELATIONS.computeIfAbsent(type, t -> new HashMap<>()).put(field, new Relation(target, true, key, null, false));
    }

    private static void manySorted(String type, String field, String target, String key, String sortField, boolean desc) {
        RELATIONS.computeIfAbsent(type, t -> new HashMap<>()).put(field, new Relation(target, true, key, sortField, desc));
    }

    private static void index(String name, String type, String hashKey, String sortKey) {
        INDEXES.put(name, new Index(type, hashKey, sortKey));
    }

    static {
        many("User", "following", "UserFollow", "fromID");
        many("User", "followers", "UserFollow", "toID");
        many("User", "bookmarks", "UserBookMarked", "userId");
        many("User", "ordersByUserByDate", "CampaignOrder", "userID");
        many("User", "postsByUser", "Post", "userID");

        one("Post", "user", "User", "userID");
        one("Post", "shareUser", "User", "shareId");
        one("Post", "shareFoodShop", "FoodShop", "shareId");
        one("Post", "shareFoodRecord", "FoodRecord", "shareId");
        manySorted("Post", "comments", "PostComment", "replyToID", "createdAt", false);
        many("Post", "likes", "PostLike", "messageID");
        one("PostComment", "user", "User", "userID");
        one("PostComment", "replyTo", "Post", "replyToID");
        many("PostComment", "likes", "PostLike", "messageID");
        manySorted("PostComment", "replyByCommentId", "PostReply", "commentId", "createdAt", false);
        one("PostLike", "user", "User", "userID");
        one("PostLike", "message", "Post", "messageID");
        one("PostLike", "postComment", "PostComment", "messageID");
        one("PostLike", "postReply", "PostReply", "messageID");
        one("PostReply", "postComment", "PostComment", "commentId");
        one("PostReply", "fromUser", "User", "fromUserId");
        one("PostReply", "toUser", "User", "toUserId");
        many("PostReply", "likes", "PostLike", "messageID");

        many("FoodShop", "foodImages", "FoodImage", "toshopId");
        many("FoodShop", "foodRecord", "FoodRecord", "toshopId");
        many("FoodShop", "likes", "FoodShopLike", "likeId");
        many("FoodShop", "scores", "FoodShopScore", "toshopId");
        manySorted("FoodShop", "comments", "FoodShopComment", "toshopId", "createdAt", true);
        one("FoodImage", "foodShop", "FoodShop", "toshopId");
        one("FoodShopComment", "foodShop", "FoodShop", "toshopId");
        one("FoodShopComment", "user", "User", "userId");
        manySorted("FoodShopComment", "replys", "FoodShopReply", "commentId", "createdAt", false);
        many("FoodShopComment", "likes", "FoodShopLike", "likeId");
        one("FoodShopLike", "user", "User", "userId");
        one("FoodShopLike", "foodShop", "FoodShop", "likeId");
        one("FoodShopLike", "foodShopComment", "FoodShopComment", "likeId");
        one("FoodShopLike", "foodShopReply", "FoodShopReply", "likeId");
        one("FoodShopReply", "shopComment", "FoodShopComment", "commentId");
        one("FoodShopReply", "fromUser", "User", "fromUserId");
        one("FoodShopReply", "toUser", "User", "toUserId");
        many("FoodShopReply", "likes", "FoodShopLike", "likeId");
        one("FoodShopScore", "foodShop", "FoodShop", "toshopId");
        one("FoodShopScore", "user", "User", "userId");

        one("FoodRecord", "user", "User", "userId");
        one("FoodRecord", "foodShop", "FoodShop", "toshopId");
        manySorted("FoodRecord", "comments", "FoodRecordComment", "recordId", "createdAt", true);
        many("FoodRecord", "likes", "FoodRecordLikes", "likeId");
        many("FoodRecord", "scores", "FoodRecordScore", "recordId");
        one("FoodRecordComment", "foodRecord", "FoodRecord", "recordId");
        one("FoodRecordComment", "user", "User", "userId");
        manySorted("FoodRecordComment", "replys", "FoodRecordReply", "commentId", "createdAt", false);
        many("FoodRecordComment", "likes", "FoodRecordLikes", "likeId");
        one("FoodRecordLikes", "user", "User", "userId");
        one("FoodRecordLikes", "foodRecord", "FoodRecord", "likeId");
        one("FoodRecordLikes", "foodRecordComment", "FoodRecordComment", "likeId");
        one("FoodRecordLikes", "foodRecordReply", "FoodRecordReply", "likeId");
        one("FoodRecordReply", "recordComment", "FoodRecordComment", "commentId");
        one("FoodRecordReply", "fromUser", "User", "fromUserId");
        one("FoodRecordReply", "toUser", "User", "toUserId");
        many("FoodRecordReply", "likes", "FoodRecordLikes", "likeId");
        one("FoodRecordScore", "foodRecord", "FoodRecord", "recordId");
        one("FoodRecordScore", "user", "User", "userId");

        one("IMChat", "user", "User", "createUserId");
        manySorted("IMChat", "userChat", "IMUserChat", "chatId", "joinTimes", false);
        many("IMChat", "receiveMessage", "IMReceiveMessage", "chatId");
        // the chat list shows the newest message: sendMessage(limit: 1)
        manySorted("IMChat", "sendMessage", "IMSendMessage", "chatId", "sendTimes", true);
        one("IMChatAdmin", "user", "User", "userId");
        one("IMChatAdmin", "admin", "User", "adminId");
        one("IMUserChat", "user", "User", "userId");
        one("IMUserChat", "chat", "IMChat", "chatId");
        one("IMSendMessage", "user", "User", "userId");
        one("IMSendMessage", "shareUser", "User", "shareId");
        one("IMSendMessage", "sharePost", "Post", "shareId");
        one("IMSendMessage", "shareFoodShop", "FoodShop", "shareId");
        one("IMSendMessage", "shareFoodRecord", "FoodRecord", "shareId");
        one("IMReceiveMessage", "sendMessage", "IMSendMessage", "sendMessageId");
        one("IMReceiveMessage", "chat", "IMChat", "chatId");
        one("IMReceiveMessage", "user", "User", "userId");
        one("IMReceiveMessage", "fromUser", "User", "fromId");

        one("UserFollow", "from", "User", "fromID");
        one("UserFollow", "to", "User", "toID");
        one("UserBlocked", "user", "User", "userID");
        one("UserBookMarked", "user", "User", "userId");
        one("UserBookMarked", "foodShop", "FoodShop", "bookmarkId");
        one("UserBookMarked", "foodRecord", "FoodRecord", "bookmarkId");
        one("UserBookMarked", "post", "Post", "bookmarkId");
        one("UserNotice", "user", "User", "userId");
        one("UserNotice", "fromUser", "User", "fromId");

        one("CampaignProduct", "user", "User", "userID");
        many("CampaignProduct", "productComments", "CampaignProductComment", "productID");
        many("CampaignProduct", "orders", "CampaignOrder", "productID");
        one("CampaignProductComment", "product", "CampaignProduct", "productID");
        one("CampaignProductComment", "user", "User", "userID");
        one("CampaignOrder", "user", "User", "userID");
        one("CampaignOrder", "product", "CampaignProduct", "productID");

        PRIMARY_KEYS.put("PostLike", new String[] {"messageID", "userID"});
        PRIMARY_KEYS.put("FoodRecordLikes", new String[] {"likeId", "userId"});
        PRIMARY_KEYS.put("FoodShopLike", new String[] {"likeId", "userId"});
        PRIMARY_KEYS.put("FoodRecordScore", new String[] {"recordId", "userId"});
        PRIMARY_KEYS.put("UserBookMarked", new String[] {"userId", "bookmarkId"});
        PRIMARY_KEYS.put("UserFollow", new String[] {"fromID", "toID"});
        PRIMARY_KEYS.put("IMUserChat", new String[] {"userId", "chatId"});
        PRIMARY_KEYS.put("UserNotice", new String[] {"userId", "noticeId"});

        index("postsByUserID", "Post", "userID", "createdAt");
        index("postsByDate", "Post", "baseType", "createdAt");
        index("commentsByPostID", "PostComment", "replyToID", "createdAt");
        index("productsByCategory", "CampaignProduct", "category", "endDate");
        index("productsByEndDate", "CampaignProduct", "baseType", "endDate");
        index("productsByUserID", "CampaignProduct", "userID", "createdAt");
        index("commentsByProductID", "CampaignProductComment", "productID", "createdAt");
        index("ordersByUserByDate", "CampaignOrder", "userID", "updatedAt");
        index("ordersByProductID", "CampaignOrder", "productID", "createdAt");
        index("IMUserChatByChatId", "IMUserChat", "chatId", "joinTimes");
        index("IMUserChatByUserId", "IMUserChat", "userId", "joinTimes");
        index("IMSendMsgByChatId", "IMSendMessage", "chatId", "sendTimes");
        index("IMChatAdminByPuserId", "IMChatAdmin", "userId", "createdAt");
        index("foodRecordByShopId", "FoodRecord", "toshopId", "createdAt");
        index("foodRecordByUserId", "FoodRecord", "userId", "createdAt");
        index("blockedUsersByUser", "UserBlocked", "userID", null);
        index("beingFollowedByUser", "UserFollow", "toID", "fromID");
        index("followingByUser", "UserFollow", "fromID", "toID");
        index("userByUserSub", "User", "userSub", null);
    }

    static Relation relation(String type, String field) {
        Map<String, Relation> byField = RELATIONS.get(type);
        return byField == null ? null : byField.get(field);
    }

    static Map<String, Relation> relations(String type) {
        Map<String, Relation> byField = RELATIONS.get(type);
        return byField == null ? Collections.emptyMap() : byField;
    }

    /** The model type a plural name (listPosts, searchFoodRecordReplies ...) stands for, or null. */
    static String typeOfPlural(String plural) {
        List<String> candidates = Arrays.asList(plural,
            plural.endsWith("ies") ? plural.substring(0, plural.length() - 3) + "y" : "",
            plural.endsWith("es") ? plural.substring(0, plural.length() - 2) : "",
            plural.endsWith("s") ? plural.substring(0, plural.length() - 1) : "");
        for (String candidate : candidates) {
            if (TYPES.contains(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
