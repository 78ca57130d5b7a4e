/*
 * Defines the actions a product screen can receive: an abstract base with two final subclasses,
 * one wrapping a ProductCategoryDisplay and one wrapping a product id string.
 */
package app.product.action;

import app.product.category.picker.ProductCategoryDisplay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductAction {

    public ProductAction(DefaultConstructorMarker marker) {}

    public ProductAction() {}

    /**
     * Action carrying a product category display.
     */
     public static final class DisplayAction extends ProductAction {

        public final ProductCategoryDisplay display;

        /**
         * No null check is made here, so the display may be null, unlike ProductIdAction, which
         * rejects a null id at construction.
         */
        public DisplayAction(ProductCategoryDisplay display) {
            super();
            this.display = display;
        }

    }

    /**
     * Action carrying a product id.
     */
    public static final class ProductIdAction extends ProductAction {

        public final String productId;

        public ProductIdAction(String productId) {
            super();
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.productId = productId;
        }

    }


}
