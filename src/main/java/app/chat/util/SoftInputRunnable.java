/*
 * Runnable that asks the owner's InputMethodManager to show the soft keyboard for the owner's
 * editText, passing no flags.
 */
package app.chat.util;

public class SoftInputRunnable implements Runnable {
    public final CommentInputHelper owner;

    public SoftInputRunnable(CommentInputHelper commentInputHelper) {
        this.owner = commentInputHelper;
    }

    public void run() {
        this.owner.inputMethodManager.showSoftInput(this.owner.editText, 0);
    }
}
