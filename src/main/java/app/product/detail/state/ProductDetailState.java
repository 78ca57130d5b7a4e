/*
 * Models product detail screen states as an abstract base whose one subclass here, DisplayState,
 * wraps a ProductCategoryDisplay.
 */
package app.product.detail.state;

import app.product.category.picker.ProductCategoryDisplay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed class of the product detail states.
 */
public abstract class ProductDetailState {

    public ProductDetailState(DefaultConstructorMarker marker) {}

    public ProductDetailState() {}

    /**
     * State carrying a product category display.
     */
    public static final class DisplayState extends ProductDetailState {

        public final ProductCategoryDisplay display;

        public DisplayState(ProductCategoryDisplay display) {
            super();
            // A null display fails at construction, so code reading DisplayState.display can rely
            // on it being set.
            Intrinsics.checkNotNullParameter(display, "display");
            this.display = display;
        }

    }


}
