/*
 * Holds one emperor_table row as public mutable fields. They are filled either by
 * ChatDaoImpl.getById through the full constructor or by callers through the constructor without a
 * row id. ChatDaoImpl binds these fields to columns in a fixed order, and the two Boolean fields
 * may be null.
 */
package app.chat.db;

public class ChatMessage {
    /**
     * Row id; stays 0 when built by the second constructor, which the insert SQL turns into NULL.
     */
    public int rowId;
    public int chatType;
    public String chatId;
    public String chatUserid;
    public String chatToid;
    /** chatToid as the share handlers read it (set with it by the constructors). */
    public String chatToId;
    public String chatToName;
    public String chatToPic;
    public String chatUpdatedAt;
    public String sendTimes;
    public String chatContentText;
    /**
     * Nullable; stored as 1, 0 or NULL, and the same holds for top.
     */
    public Boolean chatUnread;
    public int chatUnreadnum;
    public String title;
    public String groupPic;
    public Boolean top;
    public String groupnum;
    public String dateTime;

    /**
     * Used when the row id is known, as when reading a row back from the database.
     */
    public ChatMessage(int rowId,
                       int chatType,
                       String chatId,
                       String chatUserid,
                       String chatToid,
                       String chatToName,
                       String chatToPic,
                       String chatUpdatedAt,
                       String sendTimes,
                       String chatContentText,
                       Boolean chatUnread,
                       int chatUnreadnum,
                       String title,
                       String groupPic,
                       Boolean top,
                       String groupnum,
                       String date) {
        this.chatUnreadnum = chatUnreadnum;
        this.groupnum = groupnum;
        this.rowId = rowId;
        this.chatType = chatType;
        this.chatId = chatId;
        this.chatUserid = chatUserid;
        this.chatToid = chatToid;
        // chatToId only copies chatToid here; assigning either field later leaves the other
        // unchanged.
        this.chatToId = chatToid;
        this.chatToName = chatToName;
        this.chatToPic = chatToPic;
        this.chatUpdatedAt = chatUpdatedAt;
        this.sendTimes = sendTimes;
        this.chatContentText = chatContentText;
        this.chatUnread = chatUnread;
        this.title = title;
        this.groupPic = groupPic;
        this.top = top;
        // The last parameter, date, fills dateTime, which maps to the DateTime column.
        this.dateTime = date;
    }

    /**
     * For new rows: rowId keeps its default 0, so insert binds NULL for id.
     */
    public ChatMessage(
            int chatType,
            String chatId,
            String chatUserid,
            String chatToid,
            String chatToName,
            String chatToPic,
            String chatUpdatedAt,
            String sendTimes,
            String chatContentText,
            Boolean chatUnread,
            int chatUnreadnum,
            String title,
            String groupPic,
            Boolean top,
            String groupnum,
            String date) {
        this.chatUnreadnum = chatUnreadnum;
        this.groupnum = groupnum;
        this.chatType = chatType;
        this.chatId = chatId;
        this.chatUserid = chatUserid;
        this.chatToid = chatToid;
        this.chatToId = chatToid;
        this.chatToName = chatToName;
        this.chatToPic = chatToPic;
        this.chatUpdatedAt = chatUpdatedAt;
        this.sendTimes = sendTimes;
        this.chatContentText = chatContentText;
        this.chatUnread = chatUnread;
        this.title = title;
        this.groupPic = groupPic;
        this.top = top;
        this.dateTime = date;
    }

    @Override
    public String toString() {
        // Debug text labelled Emperor; it leaves out chatToId and groupnum.
        return "Emperor{" +
                "id=" + rowId +
                ", chatType='" + chatType + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatUserid='" + chatUserid + '\'' +
                ", chatToid='" + chatToid + '\'' +
                ", chatToName='" + chatToName + '\'' +
                ", chatToPic='" + chatToPic + '\'' +
                ", chatUpdatedAt='" + chatUpdatedAt + '\'' +
                ",sendTimes=" + sendTimes + '\'' +
                ", chatContentText='" + chatContentText + '\'' +
                ", chatUnread='" + chatUnread + '\'' +
                ", chatUnreadnum='" + chatUnreadnum + '\'' +
                ", title='" + title + '\'' +
                ", groupPic='" + groupPic + '\'' +
                ", Top='" + top + '\'' +
                ", DateTime='" + dateTime + '\'' +
                '}';
    }

    /** chatUserid as post detail's share dialog (Kotlin) reads it. */
    public String getChatuserid() {
        return chatUserid;
    }
}
