/*
 * Wraps one ProductCategory so it can be shown in the list and passed on as a Serializable Intent
 * extra. Two wrappers are equal only when they hold the same category reference, and the hash
 * follows the category's own hash, so equal wrappers always hash alike.
 */
package app.product.category.picker;

import com.amplifyframework.datastore.generated.model.ProductCategory;

import app.ui.helpers.UiHelpers;

import java.io.Serializable;

/**
 * Display model that holds all the representing values for [ProductCategory] item.
 */
public final class ProductCategoryDisplay implements Serializable {

    public final ProductCategory category;


    public ProductCategoryDisplay(ProductCategory category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductCategoryDisplay)) {
            return false;
        }
        ProductCategoryDisplay productCategoryDisplay = (ProductCategoryDisplay) other;
        return category == productCategoryDisplay.category;
    }

    @Override
    public final int hashCode() {
        ProductCategory productCategory = this.category;
        if (productCategory == null) {
            // A null category hashes to 0.
            return 0;
        }
        return productCategory.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, "ProductCategoryDisplay(category=X)", where X is the category's
        // own string.
        StringBuilder builder = UiHelpers.stringBuilderOf("ProductCategoryDisplay(category=");
        builder.append(this.category);
        builder.append(')');
        return builder.toString();
    }
}
