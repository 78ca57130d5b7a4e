package app.chat.model;

import app.ui.bean.MessageType;

/**
 * One row of the conversation list (ChatMessageAdapter's items): which side it is drawn on
 * ("right" for the user's own messages), its kind, and its body (a ChatMessage, or an AudioContent
 * for a voice message). messageId and sendStatus follow a message the user sends until the server
 * has it.
 */
public class ChatItem {
    public String messageId;
    public SendStatus sendStatus;
    public String side;
    public MessageType type;
    public Object body;

    public void setSide(String side) {
        this.side = side;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    /** The row's body. */
    public void setMessage(Object body) {
        this.body = body;
    }
}
