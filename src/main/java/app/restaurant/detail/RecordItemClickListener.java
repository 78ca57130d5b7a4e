/*
 * Opens the food record screen for a tapped dish record, passing that record's id through the
 * fragment's recordLauncher.
 */
package app.restaurant.detail;

import androidx.activity.result.ActivityResultLauncher;

import com.amplifyframework.datastore.generated.model.FoodRecord;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import java.util.List;

import app.ui.restaurant.detail.adapter.DishRecordAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RecordItemClickListener implements DishRecordAdapter.ItemClickCallback {
    /**
     * Held as a Ref.ObjectRef, so each click reads the list the reference holds at that moment
     * rather than the list it held at construction.
     */
    public final Ref.ObjectRef<List<FoodRecord>> records;
    public final RestaurantFragment fragment;

    public RecordItemClickListener(RestaurantFragment restaurantFragment, Ref.ObjectRef<List<FoodRecord>> objectRef) {
        this.fragment = restaurantFragment;
        this.records = objectRef;
    }
    @Override
    public void onItemClick(int position) {
        ActivityResultLauncher<RecordActivity.Input> activityResultLauncher = this.fragment.recordLauncher;
        // position must be a valid index into that list; otherwise get throws an
        // IndexOutOfBoundsException.
        String id = ((FoodRecord) this.records.element.get(position)).getId();
        Intrinsics.checkNotNullExpressionValue(id, "imgs2.get(position).id");
        // No launch options are passed.
        activityResultLauncher.launch(new RecordActivity.Input(id), null);
    }
}
