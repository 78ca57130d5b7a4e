/*
 * Plain emoji record holding an id and a Unicode code point; for id 3 and code point 65, toString
 * gives EmojiBean{id=3, unicodeInt=65}.
 */
package app.emoji;

public class EmojiBean {
    public int emojiId;
    public int unicodeInt;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EmojiBean{id=");
        builder.append(this.emojiId);
        builder.append(", unicodeInt=");
        builder.append(this.unicodeInt);
        builder.append('}');
        return builder.toString();
    }
}
