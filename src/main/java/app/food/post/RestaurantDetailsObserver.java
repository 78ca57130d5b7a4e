/*
 * When the restaurant details screen returns, starts RefreshRestaurantPost in the view model's
 * viewModelScope, whatever the output holds.
 */
package app.food.post;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import java.util.Objects;

import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.RefreshRestaurantPost;
import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 餐厅详情页返回后刷新数据
 */
public final class RestaurantDetailsObserver implements ActivityResultCallback<RestaurantDetailsActivity.Output> {
    public final FoodFragment fragment;


    public RestaurantDetailsObserver(FoodFragment dynamicFollowFragment) {
        this.fragment = dynamicFollowFragment;
    }

    @Override
    public final void onActivityResult(RestaurantDetailsActivity.Output output) {
        FoodFragment yourFragment = this.fragment;
        int i = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(yourFragment, "this$0");
        FoodRecordViewModel viewModel = yourFragment.getViewModel();
        // Throws if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        // Running in viewModelScope ties the refresh to the view model, so it is cancelled when
        // the view model is cleared; this callback returns without waiting for it.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshRestaurantPost(null, viewModel, null), 3, null);
    }



}
