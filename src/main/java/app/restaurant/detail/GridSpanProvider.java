/*
 * Single shared list entry for the multi-item adapter; it holds no data and always reports item
 * type 4.
 */
package app.restaurant.detail;

public final class GridSpanProvider implements com.chad.library.adapter.base.entity.MultiItemEntity {
    public static final GridSpanProvider instance = new GridSpanProvider();

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        return 4;
    }
}
