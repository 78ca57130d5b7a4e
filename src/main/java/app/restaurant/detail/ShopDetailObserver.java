/*
 * Binds a loaded FoodShop to the restaurant detail screen each time the view model emits one.
 * onChanged resolves area, price, cuisine and pay-type codes through the fragment's lookup tables.
 * It writes the results into views under the fragment's root view, choosing name and address text
 * by the app language. It also stores map coordinates, the main image path and the shop id on the
 * fragment, where handlers such as the share listener read them, and then starts the like and
 * bookmark-status fetches for that id. The fragment must have a view and be attached to an
 * activity when a value arrives.
 */
package app.restaurant.detail;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import e.a.a.view.NoSpacingDecoration;
import app.ui.restaurant.detail.adapter.BusinessHoursAdapter;
import app.ui.restaurant.detail.adapter.DishImageAdapter;
import app.ui.restaurant.detail.adapter.DishRecordAdapter;
import app.restaurant.model.BookmarkStatusFetcher;
import app.restaurant.model.FoodShopLikeFetcher;
import app.restaurant.model.RestaurantDetailsViewModel;

import com.amplifyframework.datastore.generated.model.FoodImage;
import com.amplifyframework.datastore.generated.model.FoodShop;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.seltanex.app.R;
import com.seltanex.app.view.HeadZoomScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Fills the restaurant detail views from the loaded shop. */
public final class ShopDetailObserver implements Observer {
    /**
     * Holder of the foodShop LiveData tested below and owner of the scope the like and bookmark
     * fetches run in.
     */
    private final RestaurantDetailsViewModel viewModel;
    /**
     * Source of the lookup tables and views, and the place where postId, mainImageUrl and the map
     * coordinates are written.
     */
    private final RestaurantFragment fragment;

    public ShopDetailObserver(RestaurantDetailsViewModel restaurantDetailsViewModel, RestaurantFragment restaurantFragment) {
        this.viewModel = restaurantDetailsViewModel;
        this.fragment = restaurantFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantDetailsViewModel restaurantDetailsViewModel = this.viewModel;
        RestaurantFragment restaurantFragment = this.fragment;
        FoodShop foodShop = (FoodShop) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(restaurantDetailsViewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");
        // This tests the view model's foodShop holder, not the delivered value, so the shop passed
        // in must itself be non-null for the reads that follow.
        if (restaurantDetailsViewModel.foodShop == null) {
            return;
        }
        // Coordinates are kept on the fragment for other handlers; the location and both of its
        // components must be non-null.
        restaurantFragment.mapLatitude = foodShop.getLocation().getLat().doubleValue();
        restaurantFragment.mapLongitude = foodShop.getLocation().getLon().doubleValue();
        Map<Integer, HashMap<Integer, String>> areaNames = restaurantFragment.lookup.areaNames;
        // Region is resolved in two steps, area then mini area. With area 2 and mini area 5 it is
        // areaNames.get(2).get(5). It stays null when the table or either key is missing, which
        // leaves the region text empty.
        HashMap<Integer, String> areaMap = areaNames != null ? areaNames.get(foodShop.getArea()) : null;
        String consumption = null;
        String region = areaMap != null ? areaMap.get(foodShop.getMiniArea()) : null;
        List<String> priceRanges = restaurantFragment.lookup.priceRanges;
        if (priceRanges == null) {
            consumption = null;
        } else {
            Integer price = foodShop.getPrice();
            // A null price indexes entry 0, so a shop with price 3 shows priceRanges.get(3) and
            // one with no price shows the first range. A price past the list end throws
            // IndexOutOfBoundsException.
            consumption = priceRanges.get(price == null ? 0 : price.intValue());
        }
        // Set to 1 further down only when the shop has at least one food image.
        int hasImages = 0;
        // These two lookups assume the view exists; unlike later lookups they do not test the root
        // for null.
        View regionRoot = restaurantFragment.getView();
        ((TextView) regionRoot.findViewById(R.id.tvRestaurantRegion)).setText(region);
        View consumptionRoot = restaurantFragment.getView();
        ((TextView) consumptionRoot.findViewById(R.id.tvConsumption)).setText(consumption);
        View recordListRoot = restaurantFragment.getView();
        RecyclerView recordList = (RecyclerView) (recordListRoot == null ? null : recordListRoot.findViewById(R.id.rvRestaurantDetails2));
        // Starts as View.GONE and becomes View.VISIBLE only when dish images exist.
        int imageVisibility = 8;
        if (recordList != null) {
            // A missing record list ends the whole update here, so names, address, image, counts,
            // postId and the fetches below are not set for this shop. If the records view is
            // absent the block is skipped instead and the update continues.
            if (foodShop.getFoodRecord() == null) {
                return;
            }
            // The list is wrapped in a reference object so the item click listener shares the same
            // list the adapter shows.
            ObjectRef recordsRef = new ObjectRef();
            recordsRef.element = foodShop.getFoodRecord();
            // An empty record list hides the records row, its heading and the comments view, but
            // the empty adapter is still installed below.
            if (((List) recordsRef.element).size() == 0) {
                View recordsRoot = restaurantFragment.getView();
                View recordsView = recordsRoot == null ? null : recordsRoot.findViewById(R.id.rvRestaurantDetails2);
                Intrinsics.checkNotNullExpressionValue(recordsView, "rvRestaurantDetails2");
                recordsView.setVisibility(8);
                View commitsRoot = restaurantFragment.getView();
                View commitsTitle = commitsRoot == null ? null : commitsRoot.findViewById(R.id.tvRecommendedCommits);
                Intrinsics.checkNotNullExpressionValue(commitsTitle, "tvRecommendedCommits");
                commitsTitle.setVisibility(8);
                View commentsRoot = restaurantFragment.getView();
                View commentsView = commentsRoot == null ? null : commentsRoot.findViewById(R.id.reComments);
                Intrinsics.checkNotNullExpressionValue(commentsView, "reComments");
                commentsView.setVisibility(8);
            }
            recordList.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so records scroll sideways, without
            // reversed layout.
            recordList.setLayoutManager(new LinearLayoutManager(recordList.getContext(), 0, false));
            Object records = recordsRef.element;
            Intrinsics.checkNotNullExpressionValue(records, "imgs2");
            DishRecordAdapter dishRecordAdapter = new DishRecordAdapter((List) records);
            dishRecordAdapter.itemClickCallback = new RecordItemClickListener(restaurantFragment, recordsRef);
            recordList.setAdapter(dishRecordAdapter);
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Context context = restaurantFragment.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // The stored app language picks which name and address fields are shown; a language other
        // than en or zh-rHK leaves name, title and address untouched.
        String language = AppPreferences.getAppLanguage(context);
        if (Intrinsics.areEqual(language, "en")) {
            // English prefers shopnameen and falls back to shopnamezh when it is null or empty,
            // writing the same text to both the name view and the title view.
            if (foodShop.getShopnameen() == null || foodShop.getShopnameen().length() == 0) {
                View nameRoot = restaurantFragment.getView();
                ((TextView) nameRoot.findViewById(R.id.tvRestaurantDetailsName)).setText(foodShop.getShopnamezh());
                View titleRoot = restaurantFragment.getView();
                ((TextView) titleRoot.findViewById(R.id.title)).setText(foodShop.getShopnamezh());
            } else {
                View nameRoot = restaurantFragment.getView();
                ((TextView) nameRoot.findViewById(R.id.tvRestaurantDetailsName)).setText(foodShop.getShopnameen());
                View titleRoot = restaurantFragment.getView();
                ((TextView) titleRoot.findViewById(R.id.title)).setText(foodShop.getShopnameen());
            }
            // The empty-string test runs first, but areEqual handles null, so either an empty or a
            // missing English address falls back to getAddress.
            if (Intrinsics.areEqual(foodShop.getAddressen(), "") || foodShop.getAddressen() == null) {
                View addressRoot = restaurantFragment.getView();
                View addressView = addressRoot == null ? null : addressRoot.findViewById(R.id.tvRestaurantAddreess);
                Intrinsics.checkNotNull(addressView);
                ((TextView) addressView).setText(foodShop.getAddress());
            } else {
                View addressRoot = restaurantFragment.getView();
                View addressView = addressRoot == null ? null : addressRoot.findViewById(R.id.tvRestaurantAddreess);
                Intrinsics.checkNotNull(addressView);
                ((TextView) addressView).setText(foodShop.getAddressen());
            }
        } else if (Intrinsics.areEqual(language, "zh-rHK")) {
            // zh-rHK mirrors the English case with the roles reversed: shopnamezh first,
            // shopnameen when it is null or empty, and getAddress before getAddressen.
            if (foodShop.getShopnamezh() == null || foodShop.getShopnamezh().length() == 0) {
                View nameRoot = restaurantFragment.getView();
                ((TextView) nameRoot.findViewById(R.id.tvRestaurantDetailsName)).setText(foodShop.getShopnameen());
                View titleRoot = restaurantFragment.getView();
                ((TextView) titleRoot.findViewById(R.id.title)).setText(foodShop.getShopnameen());
            } else {
                View nameRoot = restaurantFragment.getView();
                ((TextView) nameRoot.findViewById(R.id.tvRestaurantDetailsName)).setText(foodShop.getShopnamezh());
                View titleRoot = restaurantFragment.getView();
                ((TextView) titleRoot.findViewById(R.id.title)).setText(foodShop.getShopnamezh());
            }
            if (Intrinsics.areEqual(foodShop.getAddress(), "") || foodShop.getAddress() == null) {
                View addressRoot = restaurantFragment.getView();
                View addressView = addressRoot == null ? null : addressRoot.findViewById(R.id.tvRestaurantAddreess);
                Intrinsics.checkNotNull(addressView);
                ((TextView) addressView).setText(foodShop.getAddressen());
            } else {
                View addressRoot = restaurantFragment.getView();
                View addressView = addressRoot == null ? null : addressRoot.findViewById(R.id.tvRestaurantAddreess);
                Intrinsics.checkNotNull(addressView);
                ((TextView) addressView).setText(foodShop.getAddress());
            }
        }
        // The raw image path, not the full URL built below, is stored for the share listener; a
        // null path throws NullPointerException here.
        String shopmainImage = foodShop.getShopmainImage();
        Intrinsics.checkNotNullExpressionValue(shopmainImage, "it.shopmainImage");
        Intrinsics.checkNotNullParameter(shopmainImage, "<set-?>");
        restaurantFragment.mainImageUrl = shopmainImage;
        // getTel must be non-null, since toString is called on it directly.
        View phoneRoot = restaurantFragment.getView();
        View phoneView = phoneRoot == null ? null : phoneRoot.findViewById(R.id.tvPhone);
        Intrinsics.checkNotNullExpressionValue(phoneView, "tvPhone");
        ((TextView) phoneView).setText(foodShop.getTel().toString());
        View hoursRoot = restaurantFragment.getView();
        RecyclerView hoursList = (RecyclerView) (hoursRoot == null ? null : hoursRoot.findViewById(R.id.rvBusinessHours));
        if (hoursList != null) {
            Context listContext = hoursList.getContext();
            hoursList.setLayoutManager(new LinearLayoutManager(listContext));
            List<String> openHours = foodShop.getOpenHours();
            // Only an ArrayList is handed to the adapter; any other List implementation is passed
            // as null.
            hoursList.setAdapter(new BusinessHoursAdapter(openHours instanceof ArrayList ? (ArrayList) openHours : null));
        }
        // The URL is the backend_base_url string, then public/, then the image path: with base B
        // and path x.jpg the request is for Bpublic/x.jpg.
        String imageUrl = Intrinsics.stringPlus(restaurantFragment.getString(R.string.backend_base_url) + "public/", foodShop.getShopmainImage());
        View imageRoot = restaurantFragment.getView();
        View imageViewFound = imageRoot == null ? null : imageRoot.findViewById(R.id.fruit_image_view);
        Intrinsics.checkNotNullExpressionValue(imageViewFound, "fruit_image_view");
        ImageView imageView = (ImageView) imageViewFound;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Context imageContext = imageView.getContext();
        // With no context on the image view, no image request is made.
        if (imageContext != null) {
            RequestBuilder requestBuilder;
            // imageUrl is a non-null String here, so this branch loads it centered inside, with
            // temp_image shown while loading and on error.
            if ((Object) imageUrl instanceof Uri ? true : imageUrl instanceof String) {
                RequestBuilder urlRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageContext).load(imageUrl).centerInside())
                        .placeholder(R.drawable.temp_image)).error(R.drawable.temp_image);
                BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                // frame sets the time in microseconds at which Glide decodes a still when the
                // source is a video.
                requestOptions.frame(1000L);
                requestBuilder = urlRequest.apply(requestOptions);
            } else {
                requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(imageContext).load(R.drawable.temp_image).centerInside())
                        .error(R.drawable.temp_image);
            }
            requestBuilder.into(imageView);
        }
        Map subCuisineNames = restaurantFragment.lookup.subCuisineNames;
        if (subCuisineNames != null) {
            Map subCuisineMap = (HashMap) subCuisineNames.get(foodShop.getFoodstyleType());
            if (subCuisineMap != null) {
                String subCuisine = (String) subCuisineMap.get(foodShop.getFoodminiType());
            }
        }
        View likeRoot = restaurantFragment.getView();
        View likeView = likeRoot == null ? null : likeRoot.findViewById(R.id.tvLikeRecord);
        Intrinsics.checkNotNullExpressionValue(likeView, "tvLikeRecord");
        // Null like, bookmark and comment counts are shown as 0.
        Integer likeCount = foodShop.getLikeCount();
        ((TextView) likeView).setText(String.valueOf(likeCount == null ? 0 : likeCount.intValue()));
        View bookmarkRoot = restaurantFragment.getView();
        View bookmarkView = bookmarkRoot == null ? null : bookmarkRoot.findViewById(R.id.tvBookmark);
        Intrinsics.checkNotNullExpressionValue(bookmarkView, "tvBookmark");
        Integer bookmarkedCount = foodShop.getBookmarkedCount();
        ((TextView) bookmarkView).setText(String.valueOf(bookmarkedCount == null ? 0 : bookmarkedCount.intValue()));
        View commitRoot = restaurantFragment.getView();
        View commitView = commitRoot == null ? null : commitRoot.findViewById(R.id.tvCommitRecord);
        Intrinsics.checkNotNullExpressionValue(commitView, "tvCommitRecord");
        Integer commentCount = foodShop.getCommentCount();
        ((TextView) commitView).setText(String.valueOf(commentCount == null ? 0 : commentCount.intValue()));
        View commitTotalRoot = restaurantFragment.getView();
        View commitTotalView = commitTotalRoot == null ? null : commitTotalRoot.findViewById(R.id.tvCommitTotalRestaurant);
        Intrinsics.checkNotNullExpressionValue(commitTotalView, "tvCommitTotalRestaurant");
        // The total line wraps the comment count between a fixed prefix character and suffix text,
        // again using 0 for a null count.
        StringBuilder commitTotalText = new StringBuilder().append('\u5171');
        Integer totalCommentCount = foodShop.getCommentCount();
        ((TextView) commitTotalView).setText(commitTotalText.append(totalCommentCount == null ? 0 : totalCommentCount.intValue())
                .append("\u689d\u8a55\u8ad6").toString());
        // Unlike the other lookup tables, cuisineNames is not null-checked and must be loaded
        // before a shop arrives.
        View cuisineRoot = restaurantFragment.getView();
        View cuisineView = cuisineRoot == null ? null : cuisineRoot.findViewById(R.id.tvRestaurantDetailsCuisine);
        Intrinsics.checkNotNullExpressionValue(cuisineView, "tvRestaurantDetailsCuisine");
        ((TextView) cuisineView).setText(restaurantFragment.lookup.cuisineNames.get(foodShop.getFoodstyleType()));
        View dishListRoot = restaurantFragment.getView();
        RecyclerView dishList = (RecyclerView) (dishListRoot == null ? null : dishListRoot.findViewById(R.id.rvRestaurantDetails));
        if (dishList != null) {
            List<FoodImage> foodImages = foodShop.getFoodImages();
            View dishesRoot = restaurantFragment.getView();
            View dishesView = dishesRoot == null ? null : dishesRoot.findViewById(R.id.rvRestaurantDetails);
            Intrinsics.checkNotNullExpressionValue(dishesView, "rvRestaurantDetails");
            // With at least one image, both the dish list and its heading become visible; a null
            // or empty list hides both.
            if (foodImages != null && foodImages.size() != 0) {
                hasImages = 1;
            }
            if (hasImages != 0) {
                imageVisibility = 0;
            }
            dishesView.setVisibility(imageVisibility);
            View dishesTitleRoot = restaurantFragment.getView();
            View dishesTitle = dishesTitleRoot == null ? null : dishesTitleRoot.findViewById(R.id.tvRecommendedDishes);
            Intrinsics.checkNotNullExpressionValue(dishesTitle, "tvRecommendedDishes");
            dishesTitle.setVisibility((foodImages == null || foodImages.size() == 0) ? 8 : 0);
            dishList.getContext();
            dishList.setLayoutManager(new LinearLayoutManager(dishList.getContext(), 0, false));
            dishList.addItemDecoration(new NoSpacingDecoration());
            // Visibility is already set at this point; a null image list then throws here before
            // any adapter is attached.
            Intrinsics.checkNotNullExpressionValue(foodImages, "imgs");
            dishList.setAdapter(new DishImageAdapter(foodImages));
        }
        String id = foodShop.getId();
        Intrinsics.checkNotNullExpressionValue(id, "it.id");
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        // postId is replaced with this shop's id before the view model calls and fetches below,
        // which read it.
        restaurantFragment.postId = id;
        restaurantDetailsViewModel.removeBookmark(id);
        Activity activity = restaurantFragment.getActivity();
        // The fragment must be attached; its window's decor view is handed to the scroll listener
        // on the zooming scroll view.
        Intrinsics.checkNotNull(activity);
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity!!.window.decorView");
        View scrollRoot = restaurantFragment.getView();
        ((HeadZoomScrollView) scrollRoot.findViewById(R.id.mScrollView)).setOnScrollChangeListener(new HeaderScrollListener(restaurantFragment, decorView));
        String likeId = restaurantFragment.postId;
        Intrinsics.checkNotNullParameter(likeId, "likeId");
        // Like and bookmark status for this shop are fetched in coroutines launched on the view
        // model's scope, each given the shop id and the view model.
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(restaurantDetailsViewModel), null, null, (scope, continuation) -> FoodShopLikeFetcher.FoodShopLikeFetcher(likeId, restaurantDetailsViewModel, (kotlin.coroutines.Continuation) continuation), 3, null);
        String bookmarkId = restaurantFragment.postId;
        Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(restaurantDetailsViewModel), null, null, (scope, continuation) -> BookmarkStatusFetcher.BookmarkStatusFetcher(restaurantDetailsViewModel, bookmarkId, (kotlin.coroutines.Continuation) continuation), 3, null);
        RestaurantFragment restaurantFragment2 = this.fragment;
        List<Integer> payType = foodShop.getPayType();
        // A null pay type list counts as size 0, leaving the text empty.
        int size = payType == null ? 0 : payType.size();
        String payTypeText = "";
        // Joins the pay type names with commas
        if (size > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                List<String> payTypeNames = restaurantFragment2.lookup.payTypeNames;
                String payName;
                if (payTypeNames == null) {
                    // With no names table, every entry becomes the text null, so two codes give
                    // null,null.
                    payName = null;
                } else {
                    List<Integer> shopPayTypes = foodShop.getPayType();
                    Integer payIndex = shopPayTypes == null ? null : shopPayTypes.get(index);
                    // Each shop code indexes payTypeNames, with a null code reading entry 0. Codes
                    // [2, 0] with names [A, B, C] give C,A, and the last name is added without a
                    // trailing comma.
                    payName = payTypeNames.get(payIndex == null ? 0 : payIndex.intValue());
                }
                if (index == size - 1) {
                    payTypeText = Intrinsics.stringPlus(payTypeText, payName);
                } else {
                    payTypeText = payTypeText + payName + ',';
                }
                if (next >= size) {
                    break;
                }
                index = next;
            }
        }
        // The pay type view is looked up with a null-safe root but then dereferenced, so the
        // fragment's view must exist.
        View payTypeRoot = this.fragment.getView();
        ((TextView) (payTypeRoot != null ? payTypeRoot.findViewById(R.id.tvPayType) : null)).setText(payTypeText);
    }
}
