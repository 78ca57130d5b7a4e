/*
 * Shared editor-action listener that consumes nothing: returning false lets the text view apply
 * its default handling for every IME action.
 */
package app.comment;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
  public static final app.comment.NoOpEditorActionListener INSTANCE;

@Override
public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
  CommentFragment.Companion companion = CommentFragment.Companion;
  return false;
}

static {
  app.comment.NoOpEditorActionListener listener = new app.comment.NoOpEditorActionListener();
  INSTANCE = listener;
}
}
