/*
 * Handles the restaurant share button. When the fragment's view model holds shop data, it builds
 * two share payloads and launches the share-and-create-chat screen through the fragment's
 * launcher. ChatShopInput takes the id, name, main image and address from the shop data, but takes
 * consumption and cuisine from the text the fragment shows. ShareDetailInfo is built from what the
 * fragment shows or holds: the title view, mainImageUrl, and the cuisine, consumption and address
 * views. With no shop data yet, a tap does nothing.
 */
package app.restaurant.detail;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import app.core.common.ui.model.ChatShopInput;
import app.core.common.ui.model.ShareDetailInfo;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final RestaurantFragment fragment;

    @Override
    public final void onClick(View v) {
        RestaurantFragment fragment = this.fragment;
        // The guard checks shop data once. Every later field is read by calling getValue() again
        // rather than from a saved reference.
        if (fragment.getViewModel().shopData.getValue() != null) {
            String id = fragment.getViewModel().shopData.getValue().getId();
            View consumptionRoot = fragment.getView();
            // Consumption and cuisine come from the displayed TextViews, not from shop fields, so
            // the payload carries whatever text the screen shows at tap time.
            String consumption = ((TextView) (consumptionRoot == null ? null
                    : consumptionRoot.findViewById(R.id.tvConsumption))).getText().toString();
            String shopnamezh = fragment.getViewModel().shopData.getValue().getShopnamezh();
            View cuisineRoot = fragment.getView();
            String cuisine = ((TextView) (cuisineRoot == null ? null
                    : cuisineRoot.findViewById(R.id.tvRestaurantDetailsCuisine))).getText().toString();
            String shopmainImage = fragment.getViewModel().shopData.getValue().getShopmainImage();
            String address = fragment.getViewModel().shopData.getValue().getAddress();
            ChatShopInput chatShop = new ChatShopInput(id, consumption, 7, shopnamezh, cuisine, shopmainImage,
                    address);
            // The fragment owns the launcher, which must already be registered when this listener
            // fires.
            ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareLauncher = fragment.shareLauncher;
            View titleRoot = fragment.getView();
            String title = ((TextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.title))).getText()
                    .toString();
            // The fragment's main image URL fills the second ShareDetailInfo argument.
            String name = fragment.mainImageUrl;
            View detailCuisineRoot = fragment.getView();
            String detailCuisine = ((TextView) (detailCuisineRoot == null ? null
                    : detailCuisineRoot.findViewById(R.id.tvRestaurantDetailsCuisine))).getText().toString();
            View detailConsumptionRoot = fragment.getView();
            String detailConsumption = ((TextView) (detailConsumptionRoot == null ? null
                    : detailConsumptionRoot.findViewById(R.id.tvConsumption))).getText().toString();
            View addressRoot = fragment.getView();
            String restaurantAddress = ((TextView) (addressRoot == null ? null
                    : addressRoot.findViewById(R.id.tvRestaurantAddreess))).getText().toString();
            // Cuisine and consumption are read from the same two views a second time for this
            // payload, so both payloads carry the same text.
            ShareDetailInfo detailInfo = new ShareDetailInfo(title, name, detailCuisine, detailConsumption,
                    restaurantAddress);
            // 3840 marks the last four optional arguments as defaulted
            shareLauncher.launch(new ShareDialogCreateChatActivity.Input("", "\u9910\u5385", null, null, null, null,
                    detailInfo, chatShop, null, null, null, null, 3840), null);
        }
    }

    public ShareButtonClickListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }
}
