/*
 * Click handler for the expandable text view. It switches between up to 100 lines and a 3-line
 * collapsed form, updating the toggle label and collapsedFlag to match.
 */
package e.a.a.view;

import android.view.View;

import com.seltanex.app.view.ShowMoreTextView;

/**
 * 展开和收起 监听器
 */
public class ShowMoreClickListener implements View.OnClickListener {
  public final ShowMoreTextView textView;

  public ShowMoreClickListener(ShowMoreTextView textView) {
    this.textView = textView;
  }

  @Override
  public void onClick(View v) {
    // 展开
    if (textView.collapsedFlag == 0) {
      // Flags 0 and 1 both expand and move to 2; any other flag value leaves the view unchanged.
      textView.toggleView.setText("收起");
      textView.contentView.setMaxLines(100);
      textView.collapsedFlag = 2;
    } else if (textView.collapsedFlag == 1) {
      textView.toggleView.setText("收起");
      textView.contentView.setMaxLines(100);
      textView.collapsedFlag = 2;
    } else if (textView.collapsedFlag == 2) {
      // Collapsing sets the flag to 1, so the next click takes the expand branch again.
      textView.toggleView.setText("全文");
      textView.contentView.setMaxLines(3);
      textView.collapsedFlag = 1;
    }
  }
}
