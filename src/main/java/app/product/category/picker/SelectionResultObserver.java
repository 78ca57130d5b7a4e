/*
 * Turns a pick made in the view model into the activity's result. For each new selection Event it
 * takes the content, and when that content is a ProductDetailState.DisplayState it puts the
 * wrapped ProductCategoryDisplay into an Intent under "KEY_SELECTED_PRODUCT_CATEGORY_DISPLAY",
 * sets it as RESULT_OK and finishes the activity.
 */
package app.product.category.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base.Event;
import app.product.detail.state.ProductDetailState;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SelectionResultObserver implements Observer {
    public final SelectProductCategoryFragment fragment;

    public SelectionResultObserver(SelectProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Event event = (Event) obj;
        SelectProductCategoryFragment.Companion companion = SelectProductCategoryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The content comes from getContentIfNotHandled; a null result, or any other state type,
        // ends the call with no result set.
        ProductDetailState selection = (ProductDetailState) event.getContentIfNotHandled();
        if (!(selection instanceof ProductDetailState.DisplayState)) {
            selection = null;
        }
        if (selection == null) {
            return;
        }
        ProductDetailState.DisplayState endPoint = (ProductDetailState.DisplayState) selection;
        Intent intent = new Intent().putExtra("KEY_SELECTED_PRODUCT_CATEGORY_DISPLAY", endPoint.display);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(\n                            BundleHelper.KEY_SELECTED_PRODUCT_CATEGORY_DISPLAY,\n                            endPoint.display\n                        )");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK, and setting it before finish delivers the result with the
            // close.
            activity.setResult(-1, intent);
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }
}
