package app.restaurant.detail;

/**
 * a() always returns 4, and the companion read has no effect on that.
 */
public final class GridSpanProvider implements e.h.a.a.a.g.a {
    public static final GridSpanProvider instance = new GridSpanProvider();

    @Override // e.h.a.a.a.g.a
    public final int a() {
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        return 4;
    }
}
