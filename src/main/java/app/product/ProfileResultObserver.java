/*
 * Receives the profile screen's result for the product detail fragment. Its only work is building
 * a label from the output, and a null output is handled without calling toString.
 */
package app.product;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultObserver implements ActivityResultCallback {
    public final ProductDetailFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        ProductDetailFragment productDetailFragment = this.fragment;
        ProfileActivity.Output output = (ProfileActivity.Output) obj;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        Intrinsics.stringPlus("onActivityResult: ", output == null ? null : output.toString());
    }

    public ProfileResultObserver(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }
}
