/*
 * Toggles a DatePickerView's date selector between VISIBLE and GONE when the clicked view has the
 * id rl_date_time_title. Clicks from views with any other id are ignored.
 */
package app.ui.dialog.listeners;

import android.view.View;

import app.ui.datepicker.DatePickerView;

import com.seltanex.app.R;

public class DateTitleClickListener implements View.OnClickListener {

    public final DatePickerView dateSelector;

    public DateTitleClickListener(DialogHost host, DatePickerView dateSelector) {
        super();
        this.dateSelector=dateSelector;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_date_time_title) {
            // Any state other than VISIBLE, including INVISIBLE, switches to VISIBLE, so a
            // selector that is not shown opens on the next click.
            if (dateSelector.getDateSelectorVisibility() == View.VISIBLE) {
                dateSelector.setDateSelectorVisiblility(View.GONE);
            } else {
                dateSelector.setDateSelectorVisiblility(View.VISIBLE);
            }
        }
    }
}
