/*
 * Animator update listener that passes each animated float value to the zoom view through
 * HeadZoomScrollView.setZoom.
 */
package e.a.a.view;

import android.animation.ValueAnimator;

import com.seltanex.app.view.HeadZoomScrollView;

/**
 * 缩放动画监听器
 */
public class HeadZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final HeadZoomScrollView zoomView;

  public HeadZoomAnimatorListener(HeadZoomScrollView zoomView) {
    this.zoomView = zoomView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {

    // The cast requires the animator to produce Float values, as a ValueAnimator built from floats
    // does.
    HeadZoomScrollView.setZoom(zoomView, (Float) animation.getAnimatedValue());
  }
}
