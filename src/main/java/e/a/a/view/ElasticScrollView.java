/*
 * ScrollView with an elastic pull at the bottom. Once the content is scrolled to its end, an
 * upward drag shifts the single child up by half the finger's travel. On release the child returns
 * to its laid-out bounds, with a 300 ms animation. The child is picked up after inflation, its
 * bounds are recorded on each layout, and touch dispatch moves it by calling layout with those
 * bounds as the base. Touches on or beyond the top or bottom edge end any drag and are consumed.
 */
package e.a.a.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ElasticScrollView extends ScrollView {
  public Rect originalBounds; // 子视图的原始边界
  public View contentView;   // 子视图
  public float touchStartY;  // 触摸的起始Y坐标
  public boolean atBottom; // 滚动到底部
  public boolean dragged;  // 视图被拖动

  public ElasticScrollView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    originalBounds = new Rect();
    atBottom = false;
    dragged = false;
  }

  @Override
  @SuppressLint("MissingSuperCall")
  public void onFinishInflate() {
    // Only the first child is tracked. With no children, contentView stays null and every touch
    // goes straight to ScrollView.
    if (getChildCount() > 0) {
      contentView = getChildAt(0);
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (contentView == null) {
      return;
    }
    // Recorded after every layout, so the drag base and reset target follow size changes.
    originalBounds.set(
        contentView.getLeft(),
        contentView.getTop(),
        contentView.getRight(),
        contentView.getBottom());
  }

  /**
   * 复位
   */
  public final void resetPosition() {
    // Skipped unless a drag actually moved the child, so plain taps do not start an animation.
    if (!dragged) {
      return;
    }
    // The layout below jumps back at once; this animation plays the visible movement from the
    // dragged top back to the recorded top.
    TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalBounds.top);
    anim.setDuration(300);
    contentView.startAnimation(anim);
    contentView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
    atBottom = false;
    dragged = false;
  }

  public final boolean isAtBottom() {
    // Example: 2000 px of content in an 800 px view gives 1200, and at scrollY 1200 the offset is
    // 0, so this returns true. Content shorter than the view gives a negative value, which counts
    // as the bottom at any scroll.
    int bottomDetector = contentView.getHeight() - getHeight();
    int offset = bottomDetector - getScrollY();
    return offset <= 0;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (contentView == null) {
      return super.dispatchTouchEvent(event);
    }
    // A touch outside the view ends the drag and is consumed.
    if (event.getY() >= getHeight() || event.getY() <= 0) {
      if (dragged) {
        resetPosition();
      }
      return true;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        // Sampled at touch down, so a drag that starts at the end can stretch right away.
        atBottom = isAtBottom();
        touchStartY = event.getY();
        break;
      }
      case MotionEvent.ACTION_UP:
        resetPosition();
        break;
      case MotionEvent.ACTION_MOVE:
        // Until the bottom is reached, the start point follows the finger, so the stretch is
        // measured from where the bottom was reached, not from touch down.
        if (!atBottom) {
          touchStartY = event.getY();
          atBottom = isAtBottom();
        } else {
          // Example: a start at y 600 and the finger at 500 give deltaY -100 and an offset of -50,
          // moving the child 50 px up; a downward drag gives a positive delta and no move.
          int deltaY = (int) (event.getY() - touchStartY);
          boolean shouldMove =
              atBottom
                  && deltaY < 0;
          if (shouldMove) {
            int offset = (int) (deltaY * 0.5f);
            contentView.layout(
                originalBounds.left,
                originalBounds.top + offset,
                originalBounds.right,
                originalBounds.bottom + offset);
            dragged = true;
          }
        }
        break;
    }
    // The event still reaches ScrollView, so normal scrolling and touches on the child keep
    // working.
    return super.dispatchTouchEvent(event);
  }
}
