/*
 * Orders ChatMessage objects in reverse of the natural order of sendTimes; arguments of any other
 * type throw ClassCastException.
 */
package app.chat.util;

import app.chat.db.ChatMessage;

import java.util.Comparator;

public  class ChatMessageTimeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ChatMessage s1 = (ChatMessage)o1;
        ChatMessage s2 = (ChatMessage) o2;
        // descending order
        return s2.sendTimes.compareTo(s1.sendTimes);
    }
}
