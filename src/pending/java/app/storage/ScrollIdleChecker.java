/*
 * Polls a ScrollView2 for the end of scrolling: each run compares scrollY with the recorded
 * lastScrollY and, while they differ, stores the new position and posts the view's scrollChecker
 * again after scrollCheckDelay.
 */
package app.storage;

public final class ScrollIdleChecker implements Runnable {
   public final ScrollView2 scrollView;

   public ScrollIdleChecker(ScrollView2 scrollView) {
      this.scrollView = scrollView;
   }

   @Override
   public final void run() {
      int newPosition = this.scrollView.getScrollY();
      ScrollView2 view = this.scrollView;
      if (view.lastScrollY - newPosition == 0) {
         // Position unchanged since the last check: scrolling has stopped.
         return;
      }
      view.lastScrollY = view.getScrollY();
      ScrollView2 target = this.scrollView;
      target.postDelayed(target.scrollChecker, target.scrollCheckDelay);
   }
}
