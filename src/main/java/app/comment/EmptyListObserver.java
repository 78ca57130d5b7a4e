/*
 * Shared, stateless observer that accepts list emissions and takes no action on them; INSTANCE is
 * its single instance, created when the class loads.
 */
package app.comment;

import java.util.List;

public final class EmptyListObserver implements androidx.lifecycle.Observer {
  public static final EmptyListObserver INSTANCE;

  @Override
  public final void onChanged(Object object) {
    List items = (List) object;
    CommentFragment.Companion companion = CommentFragment.Companion;
  }

  static {
    EmptyListObserver observer = new EmptyListObserver();
    INSTANCE = observer;
  }
}
