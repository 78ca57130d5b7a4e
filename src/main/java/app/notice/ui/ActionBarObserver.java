/*
 * Rebuilds the product screen's action bar title whenever the observed category display changes.
 * The observer holds the ProductFragment, resolves the category's localized name through
 * AppUtilsKt with the fragment's context, and replaces the bar's left components with a text
 * label, a small divider and a drop-down arrow icon. Nothing happens while the fragment has no
 * context or the display has no category or no resolved name.
 */
package app.notice.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amplifyframework.datastore.generated.model.ProductCategory;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import app.base.AppUtilsKt;
import app.product.category.picker.ProductCategoryDisplay;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClearStateAction;
import kotlin.collections.CollectionsKt;

public final class ActionBarObserver implements Observer<ProductCategoryDisplay> {
    public final ProductFragment fragment;

    public ActionBarObserver(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ProductCategoryDisplay categoryDisplay) {
        ProductFragment productFragment = this.fragment;
        ProductCategoryDisplay productCategoryDisplay = categoryDisplay;
        int defaultIndex = ProductFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(productFragment, "");
        Context contextNullable = productFragment.getContext();
        // A detached fragment has no context, so the update is skipped rather than failing.
        if (contextNullable != null) {
            ProductCategory category = productCategoryDisplay.category;
            String categoryName = category == null ? null : AppUtilsKt.getCategoryName(category, contextNullable);
            if (categoryName != null) {
                // If the fragment has no view, the cast below yields null and setLeftComponentList
                // throws NullPointerException; the text and the arrow each get their own
                // ClearStateAction, built with 0 and 1 respectively.
                View view = productFragment.getView();
                ((MvmActionBar) (view == null ? null : view.findViewById(R.id.vActionbar))).setLeftComponentList(CollectionsKt.listOf(new MvmActionBar.Component[]{new MvmActionBar.Component.TextStringComponent(categoryName, R.dimen.font_28, R.color.color_dark, R.font.poppins_semibold, new ClearStateAction(0, productFragment)), new MvmActionBar.Component.DividerComponent(R.dimen.padding_4dp), new MvmActionBar.Component.IconResComponent(R.drawable.ic_arrow_drop_down, Integer.valueOf(R.color.color_denim), new ClearStateAction(1, productFragment))}));
            }
        }
    }
}
