/*
 * Click handler that passes a tap on to a check box through performClick, so the box toggles and
 * its own click listener runs.
 */
package app.search;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxTrigger implements View.OnClickListener {
    public final CheckBox vCheckBox;

    public CheckBoxTrigger(CheckBox vCheckBox) {
        this.vCheckBox = vCheckBox;
    }

    @Override
    public final void onClick(View v) {
        vCheckBox.performClick();
    }
}
