/*
 * Pager adapter that shows one page per product in productPagerItem.productList. instantiateItem
 * inflates view_product_pager_item and fills its name, image, title, category, quota bar, price,
 * day count and on-sale warning from the CampaignProduct at that position. It also wires a
 * ProductClickListener built from this adapter and the product. The inflated view is itself the
 * page key: isViewFromObject compares by identity, and destroyItem removes it from the container.
 */
package app.product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.CampaignProduct;
import com.amplifyframework.datastore.generated.model.ProductCategory;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.base.ProgressBarData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;
import androidx.core.content.ContextCompat;

public final class ProductPagerAdapter extends PagerAdapter {

  /**
   * Null until set, in which case the pager has no pages.
   */
  public ProductPagerItem productPagerItem;
  public ProductSelectListener listener;

  @Override
  public int getCount() {
    List<CampaignProduct> productList;
    ProductPagerItem viewData = this.productPagerItem;
    int i = 0;
    // A missing item or list counts as zero pages.
    if (viewData != null && (productList = viewData.productList) != null) {
      i = productList.size();
    }
    return i;
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    final Context context = container.getContext();
    // attachToRoot is false, so the page joins the container only through the explicit addView
    // below.
    View view = LayoutInflater.from(context).inflate(R.layout.view_product_pager_item, container, false);

    ProductPagerItem productPagerItem = this.productPagerItem;
    List<CampaignProduct> productList = productPagerItem == null ? null : productPagerItem.productList;
    // Only a non-empty list with the position in range fills and attaches the page; otherwise the
    // blank view is returned without being added to the container.
    if (productList != null && !productList.isEmpty() && position < productList.size()) {
      View findViewById = view.findViewById(R.id.vIcon);
      Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vIcon)");
      ImageView imageView = (ImageView) findViewById;
      View findViewById2 = view.findViewById(R.id.vPagerTitle);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.vPagerTitle)");
      TextView textView = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.vTitle);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.vTitle)");
      TextView textView2 = (TextView) findViewById3;
      View findViewById4 = view.findViewById(R.id.vCategory);
      Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.vCategory)");
      TextView textView3 = (TextView) findViewById4;
      View findViewById5 = view.findViewById(R.id.vWarning);
      Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.vWarning)");
      TextView textView4 = (TextView) findViewById5;
      View findViewById6 = view.findViewById(R.id.vProgressBar);
      Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.vProgressBar)");
      ProgressBar progressBar = (ProgressBar) findViewById6;
      View findViewById7 = view.findViewById(R.id.vQuota);
      Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.vQuota)");
      TextView textView5 = (TextView) findViewById7;
      View findViewById8 = view.findViewById(R.id.vQuotaTerm);
      Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.vQuotaTerm)");
      TextView textView6 = (TextView) findViewById8;
      View findViewById9 = view.findViewById(R.id.vPriceSign);
      Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.vPriceSign)");
      TextView textView7 = (TextView) findViewById9;
      View findViewById10 = view.findViewById(R.id.vPrice);
      Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.vPrice)");
      TextView textView8 = (TextView) findViewById10;
      View findViewById11 = view.findViewById(R.id.vDay);
      Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.vDay)");
      TextView textView9 = (TextView) findViewById11;
      View findViewById12 = view.findViewById(R.id.vDayTerm);
      Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.vDayTerm)");
      TextView textView10 = (TextView) findViewById12;

      ProductPagerItem productPagerItem2 = productPagerItem;
      // Read again through a local copy of the same field; the item and its list are already known
      // to be non-null here.
      CampaignProduct campaignProduct = productPagerItem2 == null || productPagerItem2.productList == null ? null : productPagerItem2.productList.get(position);
      // The type check also turns a null list entry into null, so that page stays blank but is
      // still added.
      if (!(campaignProduct instanceof CampaignProduct)) {
        campaignProduct = null;
      }
      context.getResources().getDimensionPixelOffset(R.dimen.padding_8dp);
      if (campaignProduct != null) {
        // The whole page is clickable and carries this adapter and the product it shows.
        view.setOnClickListener(new ProductClickListener(this, campaignProduct));
        String productName = campaignProduct.getProductName();
        if (productName != null) {
          textView.setText(productName);
        }

        // The featured image name is appended to the fixed media base address.
        AppUtilsKt.loadFoodieImage(imageView, Intrinsics.stringPlus("https://media.shop.example/public/", campaignProduct.getFeaturedImage()));

        String title = campaignProduct.getTitle();
        if (title != null) {
          textView2.setText(title);
        }

        String category = campaignProduct.getCategory();
        if (category != null) {
          ProductCategory productCategory = AppUtilsKt.toProductCategory(category);
          // Throws if the container gave no context.
          Intrinsics.checkNotNullExpressionValue(context, "context");
          textView3.setText(AppUtilsKt.getCategoryName(productCategory, context));
        }

        // Near sell-out, the bar tint and both quota texts turn orange.
        if (AppUtilsKt.isAlmostSoldOut(campaignProduct)) {
          int orange = ContextCompat.getColor(context, R.color.color_orange);
          progressBar.setProgressTintList(ColorStateList.valueOf(orange));
          textView5.setTextColor(orange);
          textView6.setTextColor(orange);
        }
        // The bar maximum, progress and remaining count all come from one quota calculation.
        ProgressBarData stats = AppUtilsKt.getQuotaStats(campaignProduct);
        progressBar.setMax(stats.max);
        progressBar.setProgress(stats.progress);
        textView5.setText(String.valueOf(stats.remain));

        Number price = campaignProduct.getPrice();
        if (price != null) {
          // Shown as a plain double, so a price of 20 reads 20.0.
          double d = price.doubleValue();
          textView8.setText(String.valueOf(d));
        }

        Temporal.DateTime endDate = campaignProduct.getEndDate();
        if (endDate != null) {
          // The day count text turns orange once the end date has passed.
          DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.instance.toDateDiff(endDate);
          Intrinsics.checkNotNullExpressionValue(context, "context");
          textView9.setText(dateDiff.toDayCount(context));
          if (dateDiff.isPast()) {
            textView9.setTextColor(ContextCompat.getColor(context, R.color.color_orange));
          }
        }

        // GONE rather than INVISIBLE, so the warning takes no space when the product is not on
        // sale.
        textView4.setVisibility(AppUtilsKt.isOnSale(campaignProduct) ? View.VISIBLE : View.GONE);
      }
      container.addView(view);
    }
    // The returned view is the page key that isViewFromObject and destroyItem receive.
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object view) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(view, "object");

    // Only a LinearLayout page object is passed on; any other object becomes null for removeView.
    container.removeView(view instanceof LinearLayout ? (LinearLayout) view : null);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(object, "object");
    // Identity, not equality: a page belongs only to the exact view that instantiateItem returned.
    return view == object;
  }

  /**
   * Callback for a chosen product, given its id.
   */
  public interface ProductSelectListener {
    void onItemSelected(String id);
  }
}
