/*
 * Writes EmperorDetail rows into the emperor_send table through Room. The constructor builds an
 * insert adapter and an update adapter whose SQL name the same 41 columns in the same order, and
 * whose bind methods copy entity fields into those positions. insert opens a transaction on the
 * RoomDatabase, hands every entity to the insert adapter, and commits only if all of them went in.
 * The database field is also read by SendMessageListQuery and SendMessageViewModel, which read the
 * same table, so the column names written here must match the names that query looks up.
 */
package app.emperor.detail;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements EmperorDetailContract for the emperor_send table; the class holds no state beyond the
 * database and two adapters, all fixed when it is constructed.
 */
public final class SendMessageDaoImpl implements EmperorDetailContract {

    /**
     * Read directly by SendMessageListQuery to open its cursor and by SendMessageViewModel to
     * reach its invalidation tracker, so both of them read from whatever database this DAO was
     * built on.
     */
    public final RoomDatabase database;

    /**
     * Holds the INSERT statement, which Room compiles once and reuses for each entity it inserts.
     */
    public final EntityInsertionAdapter<EmperorDetail> insertionAdapter;

    /**
     * Rewrites an existing row matched on its id; Room's handle methods on this adapter report how
     * many rows changed, which is 0 when no row has that id.
     */
    public final EntityDeletionOrUpdateAdapter<EmperorDetail> updateAdapter;

    /**
     * Both adapters are built on the same database instance, so their statements run on the
     * connection and inside the transaction that insert opens.
     */
    public SendMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EmperorDetail>(database) {
            @Override
            public String createQuery() {
                // Position 1 goes through nullif(?, 0): an emperorId of 0 is stored as NULL, which
                // lets SQLite assign a fresh key if id is an INTEGER PRIMARY KEY, while any other
                // value, say 17, is kept as given. OR ABORT makes a clashing id fail the statement
                // with a constraint error instead of replacing the row.
                return "INSERT OR ABORT INTO `emperor_send` (`id`,`chatType`,`chatId`,`chatUserid`,`UserPic`,`sendTimes`,`updatedAt`,`message`,`messageid`,`replyStr`,`chatToid`,`chatToName`,`chatToPic`,`chatfromid`,`chatfromname`,`chatfrompic`,`chatUnread`,`PostID`,`PostuserImg`,`PostuserId`,`Posttype`,`Postfollow`,`PostuserName`,`PostpostImg`,`PostpostInfo`,`type`,`recordName`,`RestaurantshopImg`,`RestaurantshopName`,`RestaurantshopAddress`,`RestaurantshopID`,`RestaurantshopPrice`,`RestaurantshopFoodType`,`UseruserId`,`Userfollow`,`UseruserName`,`UseruserImg`,`GroupImg`,`GroupNum`,`GroupID`,`GroupName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 41 placeholders in exactly the column order of createQuery, binding SQL
            // NULL for each null object field and the value otherwise; the order of these calls is
            // the only link between a field and its column.
            @Override
            public void bind(SupportSQLiteStatement statement, EmperorDetail entity) {
                // emperorId and chatType are bound with no null branch because they are plain
                // ints; a 0 in position 1 becomes NULL through the nullif in the SQL.
                statement.bindLong(1, entity.emperorId);
                statement.bindLong(2, entity.chatType);
                // A null string binds SQL NULL rather than an empty string, so the query side
                // reads it back as null.
                if (entity.chatId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.chatId);
                }
                if (entity.chatUserid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.chatUserid);
                }
                if (entity.userPic == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.userPic);
                }
                // sendTimes is a Long, so null binds NULL and any other value is unboxed, e.g. 42
                // binds as the integer 42.
                if (entity.sendTimes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.sendTimes);
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.updatedAt);
                }
                if (entity.messageText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.messageText);
                }
                if (entity.messageId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.messageId);
                }
                // chatFromTitle fills the replyStr column at position 10, and SendMessageListQuery
                // reads replyStr back into chatFromTitle.
                if (entity.chatFromTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.chatFromTitle);
                }
                if (entity.chatToId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.chatToId);
                }
                if (entity.chatToName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.chatToName);
                }
                if (entity.chatToPic == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.chatToPic);
                }
                if (entity.chatFromId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.chatFromId);
                }
                if (entity.chatFromName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.chatFromName);
                }
                if (entity.chatFromPic == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.chatFromPic);
                }
                // chatUnread is stored as an integer in three states: true binds 1, false binds 0,
                // and null binds NULL, which SendMessageListQuery turns back into a Boolean.
                final Integer _tmp;
                if (entity.chatUnread == null) {
                    _tmp = null;
                } else {
                    _tmp = (entity.chatUnread ? 1 : 0);
                }
                if (_tmp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp);
                }
                if (entity.postId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.postId);
                }
                if (entity.postUserImg == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.postUserImg);
                }
                if (entity.postUserId == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.postUserId);
                }
                if (entity.postType == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.postType);
                }
                if (entity.postFollow == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.postFollow);
                }
                if (entity.postUserName == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.postUserName);
                }
                if (entity.postImg == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.postImg);
                }
                if (entity.postInfo == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.postInfo);
                }
                // recordType fills the column named type at position 26.
                if (entity.recordType == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.recordType);
                }
                if (entity.recordName == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.recordName);
                }
                // From here to position 41 the post* fields fill the Restaurantshop*, User* and
                // Group* columns in order, e.g. postTitle into RestaurantshopImg and postStatus
                // into GroupName; SendMessageListQuery reads them back with the same pairing.
                if (entity.postTitle == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.postTitle);
                }
                if (entity.postContent == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.postContent);
                }
                if (entity.postDate == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.postDate);
                }
                if (entity.postCover == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.postCover);
                }
                if (entity.postTags == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.postTags);
                }
                if (entity.postSource == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.postSource);
                }
                if (entity.postLikes == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.postLikes);
                }
                if (entity.postComments == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.postComments);
                }
                if (entity.postViews == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, entity.postViews);
                }
                if (entity.postShares == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.postShares);
                }
                if (entity.postAuthorName == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.postAuthorName);
                }
                if (entity.postAuthorPic == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, entity.postAuthorPic);
                }
                if (entity.postAuthorId == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity.postAuthorId);
                }
                if (entity.postStatus == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, entity.postStatus);
                }
            }
        };


        final AtomicBoolean _tmp = new AtomicBoolean(false);


        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EmperorDetail>(database) {
            @Override
            public String createQuery() {
                // Sets all 41 columns, id included, from the entity and selects the row by that
                // same id, so the statement carries 42 placeholders; OR ABORT undoes only this
                // statement on a constraint error, leaving earlier work in the transaction.
                return "UPDATE OR ABORT `emperor_send` SET `id` = ?,`chatType` = ?,`chatId` = ?,`chatUserid` = ?,`UserPic` = ?,`sendTimes` = ?,`updatedAt` = ?,`message` = ?,`messageid` = ?,`replyStr` = ?,`chatToid` = ?,`chatToName` = ?,`chatToPic` = ?,`chatfromid` = ?,`chatfromname` = ?,`chatfrompic` = ?,`chatUnread` = ?,`PostID` = ?,`PostuserImg` = ?,`PostuserId` = ?,`Posttype` = ?,`Postfollow` = ?,`PostuserName` = ?,`PostpostImg` = ?,`PostpostInfo` = ?,`type` = ?,`recordName` = ?,`RestaurantshopImg` = ?,`RestaurantshopName` = ?,`RestaurantshopAddress` = ?,`RestaurantshopID` = ?,`RestaurantshopPrice` = ?,`RestaurantshopFoodType` = ?,`UseruserId` = ?,`Userfollow` = ?,`UseruserName` = ?,`UseruserImg` = ?,`GroupImg` = ?,`GroupNum` = ?,`GroupID` = ?,`GroupName` = ? WHERE `id` = ?";
            }

            // Binds positions 1 to 41 the same way as the insert adapter, then the key for WHERE
            // at 42; a field added to one bind method must be added to the other at the same
            // position, or the later columns shift.
            @Override
            public void bind(SupportSQLiteStatement statement, EmperorDetail entity) {
                // id is rewritten with the value the WHERE matches on, so the key stays the same;
                // unlike the insert, it is not passed through nullif, so 0 is written as 0.
                statement.bindLong(1, entity.emperorId);
                statement.bindLong(2, entity.chatType);
                if (entity.chatId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.chatId);
                }
                if (entity.chatUserid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.chatUserid);
                }
                if (entity.userPic == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.userPic);
                }
                if (entity.sendTimes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.sendTimes);
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.updatedAt);
                }
                if (entity.messageText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.messageText);
                }
                if (entity.messageId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.messageId);
                }
                // Same pairing as the insert: chatFromTitle goes to replyStr.
                if (entity.chatFromTitle == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.chatFromTitle);
                }
                if (entity.chatToId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.chatToId);
                }
                if (entity.chatToName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.chatToName);
                }
                if (entity.chatToPic == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.chatToPic);
                }
                if (entity.chatFromId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.chatFromId);
                }
                if (entity.chatFromName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.chatFromName);
                }
                if (entity.chatFromPic == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.chatFromPic);
                }
                // Same three-state mapping as in the insert adapter: true gives 1, false gives 0,
                // null gives NULL.
                final Integer _tmp;
                if (entity.chatUnread == null) {
                    _tmp = null;
                } else {
                    _tmp = (entity.chatUnread ? 1 : 0);
                }
                if (_tmp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp);
                }
                if (entity.postId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.postId);
                }
                if (entity.postUserImg == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.postUserImg);
                }
                if (entity.postUserId == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.postUserId);
                }
                if (entity.postType == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.postType);
                }
                if (entity.postFollow == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.postFollow);
                }
                if (entity.postUserName == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.postUserName);
                }
                if (entity.postImg == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.postImg);
                }
                if (entity.postInfo == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.postInfo);
                }
                if (entity.recordType == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.recordType);
                }
                if (entity.recordName == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.recordName);
                }
                if (entity.postTitle == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.postTitle);
                }
                if (entity.postContent == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.postContent);
                }
                if (entity.postDate == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.postDate);
                }
                if (entity.postCover == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.postCover);
                }
                if (entity.postTags == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.postTags);
                }
                if (entity.postSource == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.postSource);
                }
                if (entity.postLikes == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.postLikes);
                }
                if (entity.postComments == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.postComments);
                }
                if (entity.postViews == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, entity.postViews);
                }
                if (entity.postShares == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.postShares);
                }
                if (entity.postAuthorName == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.postAuthorName);
                }
                if (entity.postAuthorPic == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, entity.postAuthorPic);
                }
                if (entity.postAuthorId == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity.postAuthorId);
                }
                if (entity.postStatus == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, entity.postStatus);
                }
                // WHERE `id` = ?
                statement.bindLong(42, entity.emperorId);
            }
        };

        final AtomicBoolean _tmp_1 = new AtomicBoolean(false);


        final AtomicBoolean _tmp_2 = new AtomicBoolean(false);


        final AtomicBoolean _tmp_3 = new AtomicBoolean(false);

    }

    /**
     * Inserts all given entities in one transaction; called with no arguments it commits an empty
     * transaction and changes nothing.
     */
    public void insert(EmperorDetail... data) {
        // Fails fast when called from inside a Room suspending transaction, which this blocking
        // transaction cannot join.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is bound and executed in turn; a constraint failure on any one throws
            // before setTransactionSuccessful, so the rows inserted before it are rolled back as
            // well.
            this.insertionAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception alike: it commits when the transaction was marked
            // successful and rolls back otherwise.
            this.database.endTransaction();
        }
    }

}
