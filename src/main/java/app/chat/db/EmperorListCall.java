/*
 * Turns the rows of a Room query into a list of ChatMessage objects, and serves as the Callable
 * that a LiveData reruns. Each call() runs the held query on the dao's __db database. It then
 * resolves every column index by name once and walks the cursor, building one ChatMessage per row
 * from 17 positional values. The cursor is closed in a finally block. The same RoomSQLiteQuery is
 * kept for the object's whole life, so repeated calls reuse it, and it is handed back only when
 * the object is finalized.
 */
package app.chat.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class EmperorListCall implements Callable<List<ChatMessage>> {
  /**
   * Reused on every call(), so it has to stay unreleased until finalize() runs.
   */
  public final RoomSQLiteQuery query;

  /**
   * Only the dao's __db field is used, as the database the query runs against.
   */
  public final ChatDaoImpl dao;

  public EmperorListCall(final ChatDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    // Hands the query back to Room's pool; after this it must not be executed again.
    query.release();
  }

  @Override
  public List<ChatMessage> call() {
    // The false means Room does not copy the cursor into memory, and null means the query gets no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
    try {
      // Looking the indexes up once outside the loop keeps per-row work to plain reads; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfChatUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserid");
      final int _cursorIndexOfChatToid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToid");
      final int _cursorIndexOfChatToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToName");
      final int _cursorIndexOfChatToPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToPic");
      final int _cursorIndexOfChatUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUpdatedAt");
      final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTimes");
      final int _cursorIndexOfChatContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatContentText");
      final int _cursorIndexOfChatUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUnread");
      final int _cursorIndexOfChatUnreadnum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUnreadnum");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGroupPic = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPic");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "Top");
      final int _cursorIndexOfGroupnum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnum");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      // Presized to the row count; an empty result gives an empty list rather than null.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext() moves onto row one and
      // the last returns false.
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        final String _tmpChatUserid;
        _tmpChatUserid = _cursor.getString(_cursorIndexOfChatUserid);
        final String _tmpChatToid;
        _tmpChatToid = _cursor.getString(_cursorIndexOfChatToid);
        final String _tmpChatToName;
        _tmpChatToName = _cursor.getString(_cursorIndexOfChatToName);
        final String _tmpChatToPic;
        _tmpChatToPic = _cursor.getString(_cursorIndexOfChatToPic);
        final String _tmpChatUpdatedAt;
        _tmpChatUpdatedAt = _cursor.getString(_cursorIndexOfChatUpdatedAt);
        final String _tmpSendTimes;
        _tmpSendTimes = _cursor.getString(_cursorIndexOfSendTimes);
        final String _tmpChatContentText;
        _tmpChatContentText = _cursor.getString(_cursorIndexOfChatContentText);
        final Boolean _tmpChatUnread;
        final Integer _tmp;
        // chatUnread stays three-valued: SQL NULL maps to null, 0 to false, and any other integer
        // (for example 2) to true.
        if (_cursor.isNull(_cursorIndexOfChatUnread)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfChatUnread);
        }
        _tmpChatUnread = _tmp == null ? null : _tmp != 0;
        final int _tmpChatUnreadnum;
        _tmpChatUnreadnum = _cursor.getInt(_cursorIndexOfChatUnreadnum);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpGroupPic;
        _tmpGroupPic = _cursor.getString(_cursorIndexOfGroupPic);
        final Boolean _tmpTop;
        final Integer _tmp_1;
        // Top is decoded by the same NULL/zero/nonzero rule as chatUnread.
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        }
        _tmpTop = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpGroupnum;
        _tmpGroupnum = _cursor.getString(_cursorIndexOfGroupnum);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        // Arguments are positional and many share type String, so their order must follow
        // ChatMessage's constructor; swapping two would still compile.
        _item = new ChatMessage(_tmpId,_tmpChatType,_tmpChatId,_tmpChatUserid,_tmpChatToid,_tmpChatToName,_tmpChatToPic,_tmpChatUpdatedAt,_tmpSendTimes,_tmpChatContentText,_tmpChatUnread,_tmpChatUnreadnum,_tmpTitle,_tmpGroupPic,_tmpTop,_tmpGroupnum,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or row read throws, so the cursor is never left open.
      _cursor.close();
    }
  }
}
