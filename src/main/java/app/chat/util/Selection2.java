/*
 * Mutable holder for a selection's start and end positions.
 */
package app.chat.util;

public class Selection2 {
    public int selectionStart;
    public int selectionEnd;
}
