/*
 * The caller fills items and sets callback and title, then show attaches the sheet through the
 * activity's platform fragment manager. onCreateView reads items and title when it builds the
 * view, so they must be set before that.
 */
package app.ui.bottommenu;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom menu: an optional title, one row per {@link MenuItem} in {@link #items} and a cancel
 * row. Picking a row closes the sheet and hands the row's text view and position to
 * {@link #callback}.
 */
public class ActionSheet extends DialogFragment {

    /** Receives the picked row of an {@link ActionSheet}. */
    public interface CommentMenuCallback {
        void onItemClick(TextView textView, int position);
    }

    public final Activity activity;
    public final List<MenuItem> items = new ArrayList<>();
    public CommentMenuCallback callback;
    public String title;

    public ActionSheet(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        show(activity.getFragmentManager(), "BottomMenuFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // No-title mode has to be requested before the dialog's content is added, which happens
        // after this view is returned.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        View view = inflater.inflate(R.layout.action_sheet, container, false);
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(title);
        // A null title hides the title row; an empty string still shows it.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ListView menuList = view.findViewById(R.id.lv_menu);
        menuList.setAdapter(new MenuAdapter(activity, items));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // The sheet closes before the callback runs, and with a null callback a pick only
                // closes it.
                dismiss();
                if (callback != null) {
                    // position is the row's index in items; each row must hold a TextView with id
                    // menu_item.
                    callback.onItemClick((TextView) row.findViewById(R.id.menu_item), position);
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        return view;
    }
}
