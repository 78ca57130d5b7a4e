package app.chat.model;

/**
 * The body of a text, image or card message row. The renderer fills it through the setters, the
 * adapter and its click listeners read the fields: setMessage holds the stored message text (for a
 * card or an image the JSON the row is built from) in content; setText the text shown in a text
 * bubble; setName the sender's name (userName); setImageUrl the full address of the sender's
 * picture (headImg); setUpdatedAt the send time in milliseconds (read as dataTime); setChatId the
 * chat the message belongs to (chatPostId); setTitle the quoted reply ("name:text", replyStr);
 * setCardType the kind of card (subType: 2 record, 3 post for shared cards; 1 user, 2 group for
 * recommendations); setContent the card's preview text.
 */
public class ChatMessage {
    public String text;
    public String content;
    public String preview;
    public String avatar;
    public String userName;
    public String headImg;
    public String updatedAt;
    public String chatPostId;
    public String replyStr;
    public int subType;

    public void setText(String text) {
        this.text = text;
    }

    /** A received text bubble's text (the renderer's left-side path); the same field as setText. */
    public void setReceivedText(String text) {
        this.text = text;
    }

    public void setMessage(String message) {
        this.content = message;
    }

    public void setContent(String content) {
        this.preview = content;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.userName = name;
    }

    public void setImageUrl(String imageUrl) {
        this.headImg = imageUrl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setChatId(String chatId) {
        this.chatPostId = chatId;
    }

    public void setTitle(String title) {
        this.replyStr = title;
    }

    public void setCardType(int cardType) {
        this.subType = cardType;
    }

    /** The send time (updatedAt). */
    public String getDataTime() {
        return updatedAt;
    }
}
