/*
 * Turns one-shot navigation events from the product detail view model into screen changes. Comment
 * and profile events go through the fragment's activity result launchers. An open-product event
 * starts OrderActivity directly with the product id in its extras. The content is taken through
 * getContentIfNotHandled, and only the four event types checked below do anything.
 */
package app.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import app.base.Event;
import app.order.OrderFragment;

import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.order.OrderActivity;
import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NavigationObserver implements Observer {
    public final ProductDetailFragment fragment;
    public final Context context;

    @Override
    public final void onChanged(Object obj) {
        ProductDetailFragment productDetailFragment = this.fragment;
        Context context = this.context;
        Event event = (Event) obj;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // A value that is none of the four event types, including null, reaches the final else and
        // returns without navigating.
        ProductDetailEvent contentIfNotHandled = (ProductDetailEvent) event.getContentIfNotHandled();
        Object input;
        ActivityResultLauncher launcher;
        // The comment and profile branches only pick a launcher and an input; the single launch
        // call at the end runs them.
        if (contentIfNotHandled instanceof ProductDetailEvent.CommentEvent) {
            launcher = productDetailFragment.commentResultLauncher;
            input = new CommentActivity.Input(((ProductDetailEvent.CommentEvent) contentIfNotHandled).commentFrom);
        } else if (contentIfNotHandled instanceof ProductDetailEvent.OpenProductEvent) {
            String productId = ((ProductDetailEvent.OpenProductEvent) contentIfNotHandled).productId;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intent intent = new Intent(context, OrderActivity.class);
            Objects.requireNonNull(OrderFragment.Companion);
            Intrinsics.checkNotNullParameter(productId, "productId");
            Bundle bundle = new Bundle();
            // The product id travels under the KEY_PRODUCT_DETAIL_ID key in a Bundle, so code that
            // reads it must use this exact key.
            bundle.putString("KEY_PRODUCT_DETAIL_ID", productId);
            intent.putExtras(bundle);
            productDetailFragment.startActivity(intent);
            // Returns early because this branch navigates by itself and leaves launcher and input
            // unset.
            return;
        } else if (contentIfNotHandled instanceof ProductDetailEvent.DismissEvent) {
            // A dismiss event calls the profile launcher with a null input and returns before the
            // shared launch call.
            productDetailFragment.profileResultLauncher.launch(null, null);
            return;
        } else if (contentIfNotHandled instanceof ProductDetailEvent.OpenProfileEvent) {
            launcher = productDetailFragment.profileResultLauncher;
            input = new ProfileActivity.Input(((ProductDetailEvent.OpenProfileEvent) contentIfNotHandled).userSub, null, 2);
        } else {
            return;
        }
        launcher.launch(input, null);
    }

    public NavigationObserver(ProductDetailFragment productDetailFragment, Context context) {
        this.fragment = productDetailFragment;
        this.context = context;
    }
}
