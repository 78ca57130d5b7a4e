/*
 * Supplies rows for a bottom menu list: each MenuItem becomes a row showing its title and icon in
 * black text, with a background selector picked by the row's place in the list: single, top,
 * middle or bottom.
 */
package app.ui.bottommenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltanex.app.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<MenuItem> items;

    public MenuAdapter(Context context2, List<MenuItem> list) {
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
        this.items = list;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions outside 0 to size minus 1 give null instead of throwing.
        if (i < this.items.size() && i >= 0) {
            return this.items.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they change whenever the list changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int i2;
        if (view == null) {
            // A recycled row is reused as is; a new one is inflated without a parent, so the
            // root's layout parameters from the layout file are not applied.
            view = this.inflater.inflate(R.layout.menu_new_item, (ViewGroup) null);
        }
        MenuItem menuItem = this.items.get(i);
        TextView textView = (TextView) view.findViewById(R.id.menu_item);
        ImageView imageView = (ImageView) view.findViewById(R.id.menu_iv);
        textView.setText(menuItem.title);
        // Example with three items: position 0 gets the top selector, 1 the middle one and 2 the
        // bottom one; a list of one gets the plain selector.
        if (this.items.size() == 1) {
            i2 = R.drawable.bottom_menu_btn_selector;
        } else if (i == 0) {
            i2 = R.drawable.bottom_menu_top_btn_selector;
        } else if (i < this.items.size() - 1) {
            i2 = R.drawable.bottom_menu_mid_btn_selector;
        } else {
            i2 = R.drawable.bottom_menu_bottom_btn_selector;
        }
        textView.setBackgroundResource(i2);
        imageView.setImageResource(menuItem.iconRes);
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.color_000000));
        return view;
    }
}
