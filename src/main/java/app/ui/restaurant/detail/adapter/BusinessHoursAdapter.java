/*
 * Lists a restaurant's business hours, one row per comma-separated string in the list. Binding
 * goes through the holder's onItemsChanged with an empty payload list. The base holder ignores it,
 * so only BusinessHoursViewHolder draws. That holder splits an entry into day range and times,
 * turns the day codes into names through DiningCatalog, and writes a day-range line and a
 * time-range line.
 */
package app.ui.restaurant.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.base.ListListener;
import app.restaurant.detail.DiningCatalog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class BusinessHoursAdapter extends RecyclerView.Adapter<BusinessHoursAdapter.BusinessHoursBaseHolder> {
    public final ArrayList<String> list;

    @Override
    public void onBindViewHolder(BusinessHoursBaseHolder holder, int position) {
        // Payloads are always empty here, so each bind redraws the whole row.
        holder.onItemsChanged(position, EmptyList.INSTANCE);
    }

    @Override
    public BusinessHoursBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the item layout's root width and height attributes are
        // not applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_hours, null);
        return new BusinessHoursViewHolder(itemView);
    }

    public BusinessHoursAdapter(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        ArrayList<String> list = this.list;
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    public final class BusinessHoursViewHolder extends BusinessHoursBaseHolder {
        public final TextView weekView;
        public final TextView timeView;
        public final DiningCatalog formatter;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            ArrayList<String> list = BusinessHoursAdapter.this.list;
            // Indexing is only attempted on a non-empty list; position comes from RecyclerView,
            // which stays below getItemCount().
            if (list != null && list.size() > 0) {
                String st = BusinessHoursAdapter.this.list.get(position);
                // entry: start day, end day, start time (HHmm), end time (HHmm)
                List<String> times = StringsKt.split(st, new String[]{","}, false, 0);
                String startweek = formatter.weekdayName(times.get(0));
                String endweek = formatter.weekdayName(times.get(1));

                // Each time field needs at least four characters or substring throws. For example,
                // "0930" gives hour "09" and minute "30".
                String orStart = times.get(2);
                String endMinute = "";
                String startHour;
                if (orStart == null) {
                    startHour = "";
                } else {
                    startHour = orStart.substring(0, 2);
                }
                String startMinuteOr = times.get(2);
                String startMinute;
                if (startMinuteOr == null) {
                    startMinute = "";
                } else {
                    startMinute = startMinuteOr.substring(2, 4);
                }
                String endHourOr = times.get(3);
                String endHour;
                if (endHourOr == null) {
                    endHour = "";
                } else {
                    endHour = endHourOr.substring(0, 2);
                }
                // Tracing "1,5,0930,2200" through these steps gives startHour "09", startMinute
                // "30", endHour "22", endMinute "00".
                String endMinuteOr = times.get(3);
                if (endMinuteOr != null) {
                    endMinute = endMinuteOr.substring(2, 4);
                }

                // When the start day's name equals this fixed label, the label is shown alone with
                // no end day. Otherwise the two names are joined into a range.
                if (startweek.equals("公眾假期前夕及公眾假期")) {
                    weekView.setText(startweek);
                } else {
                    weekView.setText(startweek + "至" + endweek);
                }
                // Continuing the example, the row text is "   09:30 - 22:00". The three leading
                // spaces indent the time.
                timeView.setText("   " + startHour + ":" + startMinute + " - " + endHour + ":" + endMinute);
            }
        }

        public BusinessHoursViewHolder(View itemView) {
            super(itemView);
            weekView = (TextView) itemView.findViewById(R.id.tvWeek);
            timeView = (TextView) itemView.findViewById(R.id.tvTime);
            formatter = new DiningCatalog();
        }
    }

    public class BusinessHoursBaseHolder extends RecyclerView.ViewHolder implements ListListener {
        public BusinessHoursBaseHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
        }
    }
}
