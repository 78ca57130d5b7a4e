/*
 * Reads every row returned by its RoomSQLiteQuery from the database of a SendMessageDaoImpl and
 * turns each row into an EmperorDetail. The query and dao are fixed at construction. call can run
 * any number of times, each time opening a fresh cursor, looking up all 41 column indexes by name,
 * building one object per row and closing the cursor. SendMessageViewModel passes an instance to
 * Room's LiveData, which calls it again whenever emperor_send changes. The pooled query goes back
 * to Room only when this object is finalized.
 */
package app.emperor.detail;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The column-to-field pairing mirrors the bind order in SendMessageDaoImpl, so a row written there
 * reads back into the same fields here.
 */
public class SendMessageListQuery implements Callable<List<EmperorDetail>> {

    /**
     * Released only in finalize, so it must not be released or reused elsewhere while this
     * callable may still run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only its database field is used, as the source of the cursor in call.
     */
    public final SendMessageDaoImpl dao;

    /**
     * Ownership of statement passes here: finalize releases it, so the caller should not release
     * it itself.
     */
    public SendMessageListQuery(SendMessageDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Builds a new list on every call, so each LiveData refresh emits a fresh list instead of
     * changing an earlier one; an empty table gives an empty list, and a missing column throws
     * before any row is read.
     */
    @Override
    public List<EmperorDetail> call() {
        // false leaves the cursor uncopied and null passes no cancellation signal, so a running
        // query cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(this.dao.database, statement, false, null);
        try {
            // Indexes are looked up once by name before the loop, so the column order of the
            // result does not matter, but a renamed or dropped column makes getColumnIndexOrThrow
            // throw IllegalArgumentException.
            final int _cursorIndexOfEmperorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfChatUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserid");
            final int _cursorIndexOfUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "UserPic");
            final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTimes");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageid");
            // replyStr is read into chatFromTitle, the pairing the DAO uses when writing.
            final int _cursorIndexOfChatFromTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "replyStr");
            final int _cursorIndexOfChatToId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToid");
            final int _cursorIndexOfChatToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToName");
            final int _cursorIndexOfChatToPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToPic");
            final int _cursorIndexOfChatFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatfromid");
            final int _cursorIndexOfChatFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatfromname");
            final int _cursorIndexOfChatFromPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatfrompic");
            final int _cursorIndexOfChatUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUnread");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostID");
            final int _cursorIndexOfPostUserImg = CursorUtil.getColumnIndexOrThrow(_cursor, "PostuserImg");
            final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "PostuserId");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "Posttype");
            final int _cursorIndexOfPostFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "Postfollow");
            final int _cursorIndexOfPostUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "PostuserName");
            final int _cursorIndexOfPostImg = CursorUtil.getColumnIndexOrThrow(_cursor, "PostpostImg");
            final int _cursorIndexOfPostInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "PostpostInfo");
            // The column named type feeds recordType.
            final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, "recordName");
            // The Restaurantshop*, User* and Group* columns feed the post* locals in order, e.g.
            // RestaurantshopImg into postTitle and GroupName into postStatus, the same pairing the
            // DAO binds.
            final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantshopImg");
            final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantshopName");
            final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantshopAddress");
            final int _cursorIndexOfPostCover = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantshopID");
            final int _cursorIndexOfPostTags = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantshopPrice");
            final int _cursorIndexOfPostSource = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantshopFoodType");
            final int _cursorIndexOfPostLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "UseruserId");
            final int _cursorIndexOfPostComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Userfollow");
            final int _cursorIndexOfPostViews = CursorUtil.getColumnIndexOrThrow(_cursor, "UseruserName");
            final int _cursorIndexOfPostShares = CursorUtil.getColumnIndexOrThrow(_cursor, "UseruserImg");
            final int _cursorIndexOfPostAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupImg");
            final int _cursorIndexOfPostAuthorPic = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupNum");
            final int _cursorIndexOfPostAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupID");
            final int _cursorIndexOfPostStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            // Sized to the row count up front so that adding rows never has to grow the list.
            final List<EmperorDetail> _result = new ArrayList<EmperorDetail>(_cursor.getCount());
            // The cursor starts before the first row and moveToNext returns false past the last,
            // so each row is visited once and an empty result skips the loop.
            while (_cursor.moveToNext()) {
                final EmperorDetail _item;
                final int _tmpEmperorId;
                // id and chatType are read with getInt and no NULL check, matching the plain int
                // fields they fill.
                _tmpEmperorId = _cursor.getInt(_cursorIndexOfEmperorId);
                final int _tmpChatType;
                _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                final String _tmpChatId;
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                final String _tmpChatUserid;
                _tmpChatUserid = _cursor.getString(_cursorIndexOfChatUserid);
                final String _tmpUserPic;
                _tmpUserPic = _cursor.getString(_cursorIndexOfUserPic);
                // sendTimes checks isNull first because getLong has no null result; a NULL column
                // stays null and a stored 42 becomes Long 42.
                final Long _tmpSendTimes;
                if (_cursor.isNull(_cursorIndexOfSendTimes)) {
                    _tmpSendTimes = null;
                } else {
                    _tmpSendTimes = _cursor.getLong(_cursorIndexOfSendTimes);
                }
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmpChatFromTitle;
                _tmpChatFromTitle = _cursor.getString(_cursorIndexOfChatFromTitle);

                final String _tmpChatToId;
                _tmpChatToId = _cursor.getString(_cursorIndexOfChatToId);
                final String _tmpChatToName;
                _tmpChatToName = _cursor.getString(_cursorIndexOfChatToName);
                final String _tmpChatToPic;
                _tmpChatToPic = _cursor.getString(_cursorIndexOfChatToPic);
                final String _tmpChatFromId;
                _tmpChatFromId = _cursor.getString(_cursorIndexOfChatFromId);
                final String _tmpChatFromName;
                _tmpChatFromName = _cursor.getString(_cursorIndexOfChatFromName);
                final String _tmpChatFromPic;
                _tmpChatFromPic = _cursor.getString(_cursorIndexOfChatFromPic);
                // Undoes the DAO's 1/0/NULL encoding: NULL gives null, 0 gives false, and any
                // other integer, e.g. 1 or 5, gives true.
                final Boolean _tmpChatUnread;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfChatUnread)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfChatUnread);
                }
                if (_tmp == null) {
                    _tmpChatUnread = null;
                } else {
                    _tmpChatUnread = _tmp != 0;
                }
                final String _tmpPostId;
                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                final String _tmpPostUserImg;
                _tmpPostUserImg = _cursor.getString(_cursorIndexOfPostUserImg);
                final String _tmpPostUserId;
                _tmpPostUserId = _cursor.getString(_cursorIndexOfPostUserId);
                final String _tmpPostType;
                _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
                final String _tmpPostFollow;
                _tmpPostFollow = _cursor.getString(_cursorIndexOfPostFollow);
                final String _tmpPostUserName;
                _tmpPostUserName = _cursor.getString(_cursorIndexOfPostUserName);
                final String _tmpPostImg;
                _tmpPostImg = _cursor.getString(_cursorIndexOfPostImg);
                final String _tmpPostInfo;
                _tmpPostInfo = _cursor.getString(_cursorIndexOfPostInfo);
                final String _tmpRecordType;
                _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
                final String _tmpRecordName;
                _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
                final String _tmpPostTitle;
                _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
                final String _tmpPostContent;
                _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
                final String _tmpPostDate;
                _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
                final String _tmpPostCover;
                _tmpPostCover = _cursor.getString(_cursorIndexOfPostCover);
                final String _tmpPostTags;
                _tmpPostTags = _cursor.getString(_cursorIndexOfPostTags);
                final String _tmpPostSource;
                _tmpPostSource = _cursor.getString(_cursorIndexOfPostSource);
                final String _tmpPostLikes;
                _tmpPostLikes = _cursor.getString(_cursorIndexOfPostLikes);
                final String _tmpPostComments;
                _tmpPostComments = _cursor.getString(_cursorIndexOfPostComments);
                final String _tmpPostViews;
                _tmpPostViews = _cursor.getString(_cursorIndexOfPostViews);
                final String _tmpPostShares;
                _tmpPostShares = _cursor.getString(_cursorIndexOfPostShares);
                final String _tmpPostAuthorName;
                _tmpPostAuthorName = _cursor.getString(_cursorIndexOfPostAuthorName);
                final String _tmpPostAuthorPic;
                _tmpPostAuthorPic = _cursor.getString(_cursorIndexOfPostAuthorPic);
                final String _tmpPostAuthorId;
                _tmpPostAuthorId = _cursor.getString(_cursorIndexOfPostAuthorId);
                final String _tmpPostStatus;
                _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);


                // The argument order here is not the column order: updatedAt comes before
                // sendTimes and userPic comes tenth, so any change must be checked against the
                // parameter list of the EmperorDetail constructor.
                _item = new EmperorDetail(_tmpEmperorId, _tmpChatType, _tmpChatId, _tmpChatUserid, _tmpUpdatedAt, _tmpSendTimes, _tmpMessageText, _tmpMessageId, _tmpChatFromTitle, _tmpUserPic, _tmpChatToId, _tmpChatToName, _tmpChatToPic, _tmpChatFromId, _tmpChatFromName, _tmpChatFromPic, _tmpChatUnread, _tmpPostId, _tmpPostUserImg, _tmpPostUserId, _tmpPostType, _tmpPostFollow, _tmpPostUserName, _tmpPostImg, _tmpPostInfo, _tmpRecordType, _tmpRecordName, _tmpPostTitle, _tmpPostContent, _tmpPostDate, _tmpPostCover, _tmpPostTags, _tmpPostSource, _tmpPostLikes, _tmpPostComments, _tmpPostViews, _tmpPostShares, _tmpPostAuthorName, _tmpPostAuthorPic, _tmpPostAuthorId, _tmpPostStatus);

                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so that a throw from an index lookup or a read still frees the
            // cursor.
            _cursor.close();
        }
    }

    /**
     * Returns the query to Room's pool when the garbage collector finalizes this object, which can
     * only happen once nothing, such as the LiveData, holds it any more; when that happens is up
     * to the collector.
     */
    @Override
    public void finalize() {
        statement.release();
    }
}
