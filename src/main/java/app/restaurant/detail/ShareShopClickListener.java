/*
 * Click handler that shares the shown restaurant into a chat. It needs the view model's foodShop
 * to hold a shop. It then builds a ChatShopInput from the shop's id, shopnamezh, main image and
 * address plus two on-screen texts. It also builds a ShareDetailInfo entirely from on-screen texts
 * and the fragment's mainImageUrl, and launches the fragment's shareChatLauncher with both.
 */
package app.restaurant.detail;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.amplifyframework.datastore.generated.model.FoodShop;
import com.seltanex.app.R;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import app.core.common.ui.model.ChatShopInput;
import app.core.common.ui.model.ShareDetailInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ShareShopClickListener implements View.OnClickListener {
    private final RestaurantFragment fragment;

    public ShareShopClickListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantFragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // No share happens until a shop has been delivered to the view model.
        if (fragment.getViewModel().foodShop.getValue() == null) {
            return;
        }
        FoodShop shopForId = fragment.getViewModel().foodShop.getValue();
        Intrinsics.checkNotNull(shopForId);
        String id = shopForId.getId();
        View consumptionRoot = fragment.getView();
        // Texts come from views that ShopDetailObserver filled, so the fragment's view must exist;
        // a null root here throws NullPointerException.
        String consumption = ((TextView) consumptionRoot.findViewById(R.id.tvConsumption)).getText().toString();
        FoodShop shopForName = fragment.getViewModel().foodShop.getValue();
        Intrinsics.checkNotNull(shopForName);
        String shopname = shopForName.getShopnamezh();
        View cuisineRoot = fragment.getView();
        String cuisine = ((TextView) cuisineRoot.findViewById(R.id.tvRestaurantDetailsCuisine)).getText().toString();
        FoodShop shopForImage = fragment.getViewModel().foodShop.getValue();
        Intrinsics.checkNotNull(shopForImage);
        String shopmainImage = shopForImage.getShopmainImage();
        FoodShop shopForAddress = fragment.getViewModel().foodShop.getValue();
        Intrinsics.checkNotNull(shopForAddress);
        // Name and address come from the raw shop fields, while the share card below uses the
        // displayed texts. With the app in English the card may show the English name while this
        // input still carries shopnamezh.
        ChatShopInput chatShopInput = new ChatShopInput(id, consumption, 7, shopname, cuisine, shopmainImage, shopForAddress.getAddress());
        ActivityResultLauncher<ShareDialogCreateChatActivity.Input> launcher = fragment.shareChatLauncher;
        View titleRoot = fragment.getView();
        String title = ((TextView) titleRoot.findViewById(R.id.title)).getText().toString();
        String imageUrl = fragment.mainImageUrl;
        View shareCuisineRoot = fragment.getView();
        String shareCuisine = ((TextView) shareCuisineRoot.findViewById(R.id.tvRestaurantDetailsCuisine)).getText().toString();
        View shareConsumptionRoot = fragment.getView();
        String shareConsumption = ((TextView) shareConsumptionRoot.findViewById(R.id.tvConsumption)).getText().toString();
        View addressRoot = fragment.getView();
        // The two inputs are passed positionally, with the remaining arguments left null or fixed
        // literals, and the launch options are null.
        launcher.launch(new ShareDialogCreateChatActivity.Input("", "\u9910\u5385", null, null, null, null, new ShareDetailInfo(title, imageUrl, shareCuisine, shareConsumption, ((TextView) addressRoot.findViewById(R.id.tvRestaurantAddreess)).getText().toString()), chatShopInput, null, null, null, null, 3840), null);
    }
}
