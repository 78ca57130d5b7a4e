/*
 * Fills the product detail screen from each CampaignProduct posted to the observed LiveData.
 * Optional fields are written only when the product has a value for them. For any non-null
 * product, the quota, launcher fields, on-sale warning and comment link are always written.
 * AppUtilsKt helpers supply the category label and quota numbers, and decide whether stock is
 * almost gone and whether the product is on sale. DateDiffCalculator turns the end date into a day
 * count.
 */
package app.product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.CampaignProduct;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.base.ProgressBarData;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ProductObserver implements Observer {

    public final ProductDetailFragment fragment;
    public final Context context;

    public ProductObserver(ProductDetailFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(Object t) {
        ProductDetailFragment fragment = this.fragment;
        Context context = this.context;
        CampaignProduct campaignProduct = (CampaignProduct) t;

        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(context, "$context");

        // A null value leaves the screen unchanged.
        if (campaignProduct == null) {
            return;
        }
        String title = campaignProduct.getTitle();
        // From here on, each lookup dereferences getView() directly, so the observer must only
        // fire while the fragment has a view.
        if (title != null) {
            ((Toolbar) fragment.getView().findViewById(R.id.vToolbar)).setTitle(title);
        }
        String productName = campaignProduct.getProductName();
        if (productName != null) {
            ((TextView) fragment.getView().findViewById(R.id.vTitle)).setText(productName);
        }
        String category = campaignProduct.getCategory();
        // The raw category string is mapped to a ProductCategory and then to a localized name
        // using the context.
        if (category != null) {
            ((TextView) fragment.getView().findViewById(R.id.vCategory)).setText(AppUtilsKt.getCategoryName(AppUtilsKt.toProductCategory(category), context));
        }
        String content = campaignProduct.getContent();
        if (content != null) {
            // API 24 and above use the overload that takes flags; older releases only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                ((TextView) fragment.getView().findViewById(R.id.vContent)).setText(Html.fromHtml(content, 63));
            } else {
                ((TextView) fragment.getView().findViewById(R.id.vContent)).setText(Html.fromHtml(content));
            }
        }
        // The progress bar tint, quota number and quota term all turn orange when the product is
        // almost sold out.
        if (AppUtilsKt.isAlmostSoldOut(campaignProduct)) {
            int orange = ContextCompat.getColor(context, R.color.color_orange);
            ((ProgressBar) fragment.getView().findViewById(R.id.vProgressBar)).setProgressTintList(ColorStateList.valueOf(orange));
            ((TextView) fragment.getView().findViewById(R.id.vQuota)).setTextColor(orange);
            ((TextView) fragment.getView().findViewById(R.id.vQuotaTerm)).setTextColor(orange);
        }
        // One quota calculation gives the bar its maximum and progress, and gives the remaining
        // count shown as text.
        ProgressBarData stats = AppUtilsKt.getQuotaStats(campaignProduct);
        ((ProgressBar) fragment.getView().findViewById(R.id.vProgressBar)).setMax(stats.max);
        ((ProgressBar) fragment.getView().findViewById(R.id.vProgressBar)).setProgress(stats.progress);
        ((TextView) fragment.getView().findViewById(R.id.vQuota)).setText(String.valueOf(stats.remain));
        Number price = campaignProduct.getPrice();
        if (price != null) {
            // The price is shown as a plain double, so a price of 12 appears as 12.0.
            double priceValue = price.doubleValue();
            ((TextView) fragment.getView().findViewById(R.id.vPrice)).setText(String.valueOf(priceValue));
        }
        Temporal.DateTime endDate = campaignProduct.getEndDate();
        if (endDate != null) {
            // The end date becomes a day count text; a past date is also coloured orange.
            DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.instance.toDateDiff(endDate);
            ((TextView) fragment.getView().findViewById(R.id.vDay)).setText(dateDiff.toDayCount(context));
            if (dateDiff.isPast()) {
                int orange = ContextCompat.getColor(context, R.color.color_orange);
                ((TextView) fragment.getView().findViewById(R.id.vDay)).setTextColor(orange);
            }
        }

        ((TextView) fragment.getView().findViewById(R.id.vLauncherName)).setText("-");
        ((TextView) fragment.getView().findViewById(R.id.vLauncherFollowersNumber)).setText("0");
        ((TextView) fragment.getView().findViewById(R.id.vLauncherFollowingNumber)).setText("0");
        // The three launcher fields were just reset to -, 0 and 0, so a product without a user
        // shows those placeholders instead of old values.
        User user = campaignProduct.getUser();
        if (user != null) {
            View vLauncherPic = fragment.getView().findViewById(R.id.vLauncherPic);
            Intrinsics.checkNotNullExpressionValue(vLauncherPic, "vLauncherPic");
            // The profile picture name is appended to the fixed media base address and loaded as a
            // rounded image.
            AppUtilsKt.loadRoundedImage((ImageView) vLauncherPic, Intrinsics.stringPlus("https://media.shop.example/public/", user.getProfilePic()));
            String username = user.getUsername();
            if (username != null) {
                ((TextView) fragment.getView().findViewById(R.id.vLauncherName)).setText(username);
            }

            TextView textView = (TextView) fragment.getView().findViewById(R.id.vLauncherFollowersNumber);
            Integer followerCount = user.getFollowerCount();
            // A missing count shows as 0; for example, a null follower count gives "0".
            textView.setText(followerCount == null ? "0" : String.valueOf(followerCount));

            TextView textView2 = (TextView) fragment.getView().findViewById(R.id.vLauncherFollowingNumber);
            Integer followingCount = user.getFollowingCount();
            textView2.setText(followingCount == null ? "0" : String.valueOf(followingCount));

        }

        View vWarning = fragment.getView().findViewById(R.id.vWarning);
        Intrinsics.checkNotNullExpressionValue(vWarning, "vWarning");
        // 0 is View.VISIBLE and 8 is View.GONE, so the warning takes space only while the product
        // is on sale.
        vWarning.setVisibility(AppUtilsKt.isOnSale(campaignProduct) ? 0 : 8);

        TextView textView3 = (TextView) fragment.getView().findViewById(R.id.vSeeAll);
        // Builds the link text as the see_all string plus the count in brackets: a count of 5
        // gives "<see_all> (5)", and a null count gives "(0)".
        StringBuilder sb = new StringBuilder();
        sb.append(fragment.getString(R.string.see_all));
        sb.append(" (");
        Integer commentCount = campaignProduct.getCommentCount();
        sb.append(commentCount == null ? "0" : String.valueOf(commentCount));
        sb.append(')');
        textView3.setText(sb.toString());
    }
}
