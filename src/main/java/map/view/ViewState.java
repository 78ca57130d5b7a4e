/*
 * Pairs a view with an integer state that starts at 2.
 */
package map.view;

import android.view.View;

public class ViewState {
    public int state = 2;
    public View view;
}
