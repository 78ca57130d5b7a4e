/*
 * Carries the fields of one received chat message, all set once by the constructor and readable as
 * public fields. Unlike EmperorDetail, it stores sendTimes and dateTime as Strings and has no id
 * field. toString() prints most of these values but not dateTime.
 */
package app.emperor.receive;

public class EmperorReceiveMessage {
    public int chatType;
    public String messageId;
    public String chatId;
    /**
     * Kept as a String here, so nothing parses or checks it as a number.
     */
    public String sendTimes;
    public String message;
    public String chatToId;
    public String chatToName;
    public String chatToPic;
    public String dateTime;

    /**
     * Assignment order in the body does not matter; only the parameter order binds callers.
     */
    public EmperorReceiveMessage(int chatType, String messageId, String chatId, String sendTimes, String message, String chatToId, String chatToName, String chatToPic, String dateTime) {
        this.messageId = messageId;
        this.chatType = chatType;
        this.chatId = chatId;
        this.sendTimes = sendTimes;
        this.message = message;
        this.chatToId = chatToId;
        this.chatToName = chatToName;
        this.chatToPic = chatToPic;
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        // Prints a constant 0 for id because the class has no id field; dateTime is left out.
        return "Emperor{" +
                "id=" + 0 +
                ", chatType='" + chatType + '\'' +
                ", messageid='" + messageId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatToid='" + sendTimes + '\'' +
                ", message='" + message + '\'' +
                ", chatToid='" + chatToId + '\'' +
                ", chatToName='" + chatToName + '\'' +
                ", chatToPic='" + chatToPic + '\'' +
                '}';
    }
}
