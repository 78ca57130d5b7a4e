/*
 * Listens to food record list item actions on the profile screen and acts only on title clicks.
 * The avatar, like, like count, load-more, name and record callbacks are left empty. A title click
 * launches a coroutine in the profile view model's scope that receives the clicked position, so
 * the work is cancelled if that view model is cleared.
 */
package app.notice.ui;

import app.foodrecord.detail.FoodRecordAdapter;
import app.profile2.PostRecordClickCoroutine;
import app.profile2.ProfileViewModel;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ViewStateListener implements FoodRecordAdapter.OnItemActionListener {
    public final ProfileFragment fragment;

    public ViewStateListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onAvatarClick(int position) {
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onLikeClick(int position) {
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onLikeCountClick(int position) {
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onLoadMore(int position) {
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onNameClick(int position) {
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onRecordClick(int position) {
    }

    @Override // app.foodrecord.detail.FoodRecordAdapter.OnItemActionListener
    public void onTitleClick(int position) {
        // The adapter position is passed unchanged to the coroutine.
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // A null view model throws here, before any coroutine is started.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PostRecordClickCoroutine(viewModel, position, null), 3, null);
    }
}
