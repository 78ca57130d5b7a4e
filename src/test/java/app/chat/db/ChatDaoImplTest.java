/*
 * Exercises the chat DAOs against in-memory Room databases under Robolectric. Each test gets a
 * fresh MyDatabase from open() and releases it in close(), so ids always start again at 1. The
 * helper row() builds a message that differs only in chat id and text. The last test opens its own
 * SendMessageDatabase and checks, through a raw cursor, that a long positional constructor puts
 * values into the named columns.
 */
package app.chat.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.database.Cursor;

import app.emperor.detail.EmperorDetail;
import app.emperor.detail.SendMessageDaoImpl;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;
import com.seltanex.app.ui.room.chatnews.sendmessage.SendMessageDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatDaoImplTest {
    private MyDatabase database;
    private ChatDaoImpl dao;

    @Before
    public void open() {
        // Main-thread queries are allowed because Robolectric runs the test body on the main
        // thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class)
                .allowMainThreadQueries().build();
        dao = (ChatDaoImpl) database.chatDao();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Every row is passed id 1, yet the tests expect ids 1, 2 and 3 in insert order. Insert
     * therefore assigns the ids itself. Each row has unread TRUE, an unread count of 2 and a null
     * top.
     */
    private static ChatMessage row(String chatId, String text) {
        return new ChatMessage(1, chatId, "u1", "u2", "Ann", "pic", "2024-01-31", "3", text,
                Boolean.TRUE, 2, "title", null, null, null, "2024-01-31T09:05:07.123Z");
    }

    @Test
    public void insertGivesAnIdAndGetByIdReadsTheRowBack() {
        dao.insert(row("c1", "hello"));
        ChatMessage stored = dao.getById(1);
        assertEquals("c1", stored.chatId);
        assertEquals("hello", stored.chatContentText);
        assertTrue(stored.chatUnread);
        assertNull(stored.top);
        assertEquals(2, stored.chatUnreadnum);
        // With one row inserted, id 2 does not exist, and the lookup gives null rather than
        // throwing.
        assertNull(dao.getById(2));
    }

    @Test
    public void updateKeepsTheIdAndDeleteByChatIdRemovesEveryRowOfThatChat() {
        // The three rows get ids 1 and 2 for chat c1 and id 3 for chat c2.
        dao.insert(row("c1", "a"), row("c1", "b"), row("c2", "c"));
        ChatMessage second = dao.getById(2);
        second.chatContentText = "changed";
        second.chatUnread = Boolean.FALSE;
        dao.update(second);
        assertEquals("changed", dao.getById(2).chatContentText);
        assertEquals(Boolean.FALSE, dao.getById(2).chatUnread);

        // This removes ids 1 and 2. Id 3 belongs to c2 and must survive.
        dao.deleteByChatId("c1");
        assertNull(dao.getById(1));
        assertNull(dao.getById(2));
        assertEquals("c", dao.getById(3).chatContentText);
    }

    @Test
    public void listCallReadsAllRows() throws Exception {
        dao.insert(row("c1", "a"), row("c2", "b"));
        // A query with 0 bound arguments over the table that the DAO writes. The call should
        // return both inserted rows.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM emperor_table", 0);
        assertEquals(2, new EmperorListCall(dao, query).call().size());
    }

    @Test
    public void sentMessageRowKeepsEachFieldInItsColumn() {
        // A separate in-memory database is used because sent messages live in their own Room
        // database. It is closed at the end of the test.
        SendMessageDatabase sent = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SendMessageDatabase.class)
                .allowMainThreadQueries().build();
        EmperorDetail detail = new EmperorDetail(1, "c1", "u1", "2024-01-31", 3L, "hello", "m1", "reply", "pic",
                "u2", "Bob", "bobPic", "u1", "Ann", "annPic", Boolean.TRUE, "p1", null, null, null, null, null,
                null, "info", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null);
        ((SendMessageDaoImpl) sent.sendMessageDao()).insert(detail);
        // Columns are selected by name, so each cursor index maps to one constructor argument. For
        // example, index 3 is the 3L passed fifth, and index 4 is the "info" passed twenty-fourth.
        Cursor cursor = sent.query("SELECT message, replyStr, chatfromname, sendTimes, PostpostInfo FROM emperor_send", null);
        cursor.moveToFirst();
        assertEquals("hello", cursor.getString(0));
        assertEquals("reply", cursor.getString(1));
        assertEquals("Ann", cursor.getString(2));
        assertEquals(3, cursor.getLong(3));
        assertEquals("info", cursor.getString(4));
        cursor.close();
        sent.close();
    }
}
