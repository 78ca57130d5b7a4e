/*
 * Reacts to LiveData values for a profile fragment, with the constructor's type number (0 through
 * 14) choosing which branch of onChanged runs and what value it expects. Branches fill the user
 * header and pass post and food-record lists to their adapters, toggling a shared empty-state
 * view. Others stop the refresh spinner, open records, toggle sections, save the user id, set
 * action bar components, and trigger a delayed scroll, a list redraw or a reload. Type 5 also
 * attaches a further observer to a chat-message list for each incoming request. Views are looked
 * up afresh from the fragment's root view on every change.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.general.MvmActionBar;
import com.seltanex.app.general.ProfileMvmTabIndicator;

import app.base.AppPreferences;
import app.base.AppUtilsKt;
import app.base.Event;
import app.base.TabDataRequest;
import app.discovery.DiscoveryAdapter;
import app.foodrecord.detail.FoodRecordAdapter;
import app.foodrecord.detail.PostEvent;
import app.chat.db.ChatMessage;
import app.chat.db.EmperorViewModel;
import app.notice.ui.ChatRequestObserver;
import com.seltanex.app.ui.main.fragment.ProfileFragment;
import app.notice.ui.ProfileScrollToTopRunnable;
import app.notice.ui.ShareDialogLauncher;
import app.social.model.IMChatRequest;
import app.post.state.ProfileUserModel;
import app.util.CoroutineUtils;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Generic so that one class can observe values of different types. Each case casts t to the type
 * it expects, so the type number must match the LiveData the instance is attached to.
 */
public final class ProfileObserver<T> implements Observer<T> {
    // Selects which observed value of the profile screen this instance handles.
    public final int type;
    /**
     * Cast to ProfileFragment in each case, for its views, activity, launchers or view model.
     */
    public final Object target;

    @Override
    public final void onChanged(T t) {
        int observerType = this.type;
        // Any number outside 0–14 reaches default, where throw null raises a NullPointerException.
        switch (observerType) {
            case 0: {
                // Type 0: a list whose first element carries the profile user. A null or empty
                // list leaves the header untouched.
                List list = (List) t;
                if (list != null && list.size() != 0) {
                    View view5 = ((ProfileFragment) this.target).getView();
                    View infoUser;
                    if (view5 == null) {
                        infoUser = null;
                    } else {
                        infoUser = view5.findViewById(R.id.vinfoUser);
                    }
                    ((ConstraintLayout) infoUser).setVisibility(0);
                    View view6 = ((ProfileFragment) this.target).getView();
                    View view;
                    if (view6 == null) {
                        view = null;
                    } else {
                        view = view6.findViewById(R.id.vprofileTabIndicator);
                    }
                    ((ProfileMvmTabIndicator) view).setVisibility(0);
                    View view7 = ((ProfileFragment) this.target).getView();
                    View view2;
                    if (view7 == null) {
                        view2 = null;
                    } else {
                        view2 = view7.findViewById(R.id.lineDash);
                    }
                    ((ImageView) view2).setVisibility(0);
                    View view8 = ((ProfileFragment) this.target).getView();
                    View view3;
                    if (view8 == null) {
                        view3 = null;
                    } else {
                        view3 = view8.findViewById(R.id.vprofilepb);
                    }
                    ((ProgressBar) view3).setVisibility(8);
                    // Only the first element is used. It is kept when it is a ProfileUserModel,
                    // and the variable is set to null otherwise.
                    Object obj = list.get(0);
                    ProfileUserModel profileUserModel;
                    if (obj instanceof ProfileUserModel) {
                        profileUserModel = (ProfileUserModel) obj;
                    } else {
                        profileUserModel = null;
                    }
                    Activity activity = ((ProfileFragment) this.target).getActivity();
                    View view9 = ((ProfileFragment) this.target).getView();
                    View bookmarkView;
                    if (view9 == null) {
                        bookmarkView = null;
                    } else {
                        bookmarkView = view9.findViewById(R.id.lyBookmark);
                    }
                    LinearLayout linearLayout = (LinearLayout) bookmarkView;
                    View view10 = ((ProfileFragment) this.target).getView();
                    View iconView;
                    if (view10 == null) {
                        iconView = null;
                    } else {
                        iconView = view10.findViewById(R.id.vIcon);
                    }
                    ImageView imageView = (ImageView) iconView;
                    View view11 = ((ProfileFragment) this.target).getView();
                    View nameView;
                    if (view11 == null) {
                        nameView = null;
                    } else {
                        nameView = view11.findViewById(R.id.vName);
                    }
                    TextView textView = (TextView) nameView;
                    View view12 = ((ProfileFragment) this.target).getView();
                    View followerView;
                    if (view12 == null) {
                        followerView = null;
                    } else {
                        followerView = view12.findViewById(R.id.vNumberOfFollower);
                    }
                    TextView textView2 = (TextView) followerView;
                    View view13 = ((ProfileFragment) this.target).getView();
                    View followingView;
                    if (view13 == null) {
                        followingView = null;
                    } else {
                        followingView = view13.findViewById(R.id.vNumberOfFollowing);
                    }
                    TextView textView3 = (TextView) followingView;
                    View view14 = ((ProfileFragment) this.target).getView();
                    View articleView;
                    if (view14 == null) {
                        articleView = null;
                    } else {
                        articleView = view14.findViewById(R.id.vNumberArticle);
                    }
                    TextView textView4 = (TextView) articleView;
                    View view15 = ((ProfileFragment) this.target).getView();
                    View bookmarkCountView = null;
                    if (view15 != null) {
                        bookmarkCountView = view15.findViewById(R.id.vNumberOfBookmark);
                    }
                    TextView textView5 = (TextView) bookmarkCountView;
                    AppPreferences appPreferences = AppPreferences.instance;
                    Context applicationContext = activity.getApplicationContext();
                    // A stored bookmark setting equal to "false" hides the bookmark entry. Any
                    // other value leaves it as it is, subject to the owner check below.
                    if (Objects.equals(AppPreferences.getBookmarkSetting(applicationContext), "false")) {
                        linearLayout.setVisibility(8);
                    }
                    Context applicationContext2 = activity.getApplicationContext();
                    String currentUserId = AppPreferences.getUserId(applicationContext2);
                    // The bookmark entry is only shown on the signed-in user's own profile.
                    if (!Objects.equals(currentUserId, profileUserModel.user.getId())) {
                        linearLayout.setVisibility(8);
                    }
                    User user = profileUserModel.user;
                    // The avatar value is appended to a fixed base address to form the image
                    // location.
                    AppUtilsKt.loadImage(imageView, "https://files.example/public/" + user.getProfilePic());
                    String displayname = user.getDisplayname();
                    // A missing display name is shown as an empty string.
                    if (displayname == null) {
                        displayname = "";
                    }
                    textView.setText(displayname);
                    // Each count is the size of one of the user's lists. For example, a user with
                    // 12 followers shows "12".
                    String followers = String.valueOf(user.getFollowers().size());
                    if (followers == null) {
                        followers = "0";
                    }
                    textView2.setText(followers);
                    String following = String.valueOf(user.getFollowing().size());
                    if (following == null) {
                        following = "0";
                    }
                    textView3.setText(following);
                    String posts = String.valueOf(user.getPostsByUser().size());
                    if (posts == null) {
                        posts = "0";
                    }
                    textView4.setText(posts);
                    String bookmarks = String.valueOf(user.getBookmarks().size());
                    textView5.setText(bookmarks != null ? bookmarks : "0");
                    return;
                }
                return;
            }
            case 1: {
                View view16 = null;
                // Type 1: the post list goes to the DiscoveryAdapter on vProfile. A null list
                // changes nothing.
                List list2 = (List) t;
                if (list2 != null) {
                    View view17 = ((ProfileFragment) this.target).getView();
                    View profileListView = null;
                    if (view17 != null) {
                        profileListView = view17.findViewById(R.id.vProfile);
                    }
                    RecyclerView recyclerView = (RecyclerView) profileListView;
                    DiscoveryAdapter discoveryAdapter = null;
                    RecyclerView.Adapter adapter;
                    if (recyclerView == null) {
                        adapter = null;
                    } else {
                        adapter = recyclerView.getAdapter();
                    }
                    // The instanceof test skips submission when the list view is missing or holds
                    // another adapter type.
                    if (adapter instanceof DiscoveryAdapter) {
                        discoveryAdapter = (DiscoveryAdapter) adapter;
                    }
                    if (discoveryAdapter != null) {
                        discoveryAdapter.submitList(list2);
                    }
                    // The llNoImage placeholder is shown for an empty list and hidden otherwise,
                    // whether or not an adapter took the list.
                    if (list2.size() == 0) {
                        View view18 = ((ProfileFragment) this.target).getView();
                        if (view18 != null) {
                            view16 = view18.findViewById(R.id.llNoImage);
                        }
                        ((LinearLayout) view16).setVisibility(0);
                        return;
                    }
                    View view19 = ((ProfileFragment) this.target).getView();
                    if (view19 != null) {
                        view16 = view19.findViewById(R.id.llNoImage);
                    }
                    ((LinearLayout) view16).setVisibility(8);
                    return;
                }
                return;
            }
            case 2: {
                ((Boolean) t).booleanValue();
                View view20 = ((ProfileFragment) this.target).getView();
                View refreshView = null;
                if (view20 != null) {
                    refreshView = view20.findViewById(R.id.vSwipeRefreshLayout);
                }
                ((SwipeRefreshLayout) refreshView).setRefreshing(false);
                return;
            }
            case 3: {
                // Type 3: only a PostOpened event launches the record screen, using its record id.
                // Null content and other events are ignored.
                PostEvent postEvent = (PostEvent) ((Event) t).getContentIfNotHandled();
                if (postEvent instanceof PostEvent.PostOpened) {
                    ((ProfileFragment) this.target).recordLauncher.launch(new RecordActivity.Input(((PostEvent.PostOpened) postEvent).recordId), null);
                    return;
                }
                return;
            }
            case 4: {
                // Type 4: true shows the llOther section (0) and false hides it (8).
                boolean booleanValue = ((Boolean) t).booleanValue();
                View view21 = ((ProfileFragment) this.target).getView();
                View otherView = null;
                if (view21 != null) {
                    otherView = view21.findViewById(R.id.llOther);
                }
                otherView.setVisibility(booleanValue ? 0 : 8);
                return;
            }
            case 5: {
                // Type 5: a non-null chat request marks the fragment for refresh and starts
                // observing the message list of EmperorViewModel. A null request does nothing.
                IMChatRequest chatRequest = (IMChatRequest) t;
                if (chatRequest != null) {
                    ProfileFragment profileFragment = (ProfileFragment) this.target;
                    profileFragment.shouldRefresh = true;
                    Activity activity2 = profileFragment.getActivity();
                    // Obtains the EmperorViewModel from the fragment's store, creating it with the application factory if needed.
                    ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity2.getApplication());
                    ViewModelStore viewModelStore = profileFragment.getViewModelStore();
                    String canonicalName = EmperorViewModel.class.getCanonicalName();
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    Class<EmperorViewModel> modelClass = EmperorViewModel.class;
                    // The key has the form ViewModelProvider uses for get(Class), so this lookup
                    // returns the same instance as a default lookup on this store.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                    ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, modelClass);
                    LiveData<List<ChatMessage>> listEmperor = ((EmperorViewModel) viewModel).emperorList;
                    // Each non-null request adds another observer bound to the fragment's
                    // lifecycle. ChatRequestObserver receives both the fragment and the request.
                    listEmperor.observe(profileFragment, new ChatRequestObserver<>(profileFragment, chatRequest));
                    return;
                }
                return;
            }
            case 6: {
                // Type 6 mirrors type 1 for food records on vFood. Both types share the llNoImage
                // placeholder, so whichever list arrives last decides whether it shows.
                List list3 = (List) t;
                if (list3 != null) {
                    View view22 = ((ProfileFragment) this.target).getView();
                    View foodListView;
                    if (view22 != null) {
                        foodListView = view22.findViewById(R.id.vFood);
                    } else {
                        foodListView = null;
                    }
                    RecyclerView recyclerView2 = (RecyclerView) foodListView;
                    FoodRecordAdapter foodRecordAdapter = null;
                    RecyclerView.Adapter adapter;
                    if (recyclerView2 == null) {
                        adapter = null;
                    } else {
                        adapter = recyclerView2.getAdapter();
                    }
                    if (adapter instanceof FoodRecordAdapter) {
                        foodRecordAdapter = (FoodRecordAdapter) adapter;
                    }
                    if (foodRecordAdapter != null) {
                        foodRecordAdapter.submitList(list3);
                    }
                    View noImageView = null;
                    if (list3.size() == 0) {
                        View view23 = ((ProfileFragment) this.target).getView();
                        if (view23 != null) {
                            noImageView = view23.findViewById(R.id.llNoImage);
                        }
                        ((LinearLayout) noImageView).setVisibility(0);
                        return;
                    }
                    View view24 = ((ProfileFragment) this.target).getView();
                    if (view24 != null) {
                        noImageView = view24.findViewById(R.id.llNoImage);
                    }
                    ((LinearLayout) noImageView).setVisibility(8);
                    return;
                }
                return;
            }
            case 7: {
                // Type 7: the tab data request is handed to the tab indicator.
                TabDataRequest tabDataRequest = (TabDataRequest) t;
                View view25 = ((ProfileFragment) this.target).getView();
                View indicatorView = null;
                if (view25 != null) {
                    indicatorView = view25.findViewById(R.id.vprofileTabIndicator);
                }
                ProfileMvmTabIndicator profileMvmTabIndicator = (ProfileMvmTabIndicator) indicatorView;
                profileMvmTabIndicator.setTabDataRequest(tabDataRequest);
                return;
            }
            case 8: {
                // Type 8: a non-null user has its id saved to preferences. Type 0 compares the
                // saved id with the profile user's id to decide whether the bookmark entry stays
                // visible.
                User user2 = (User) t;
                if (user2 != null) {
                    AppPreferences appPreferences2 = AppPreferences.instance;
                    Activity activity3 = ((ProfileFragment) this.target).getActivity();
                    Context applicationContext3 = activity3.getApplicationContext();
                    String id = user2.getId();
                    AppPreferences.saveUserId(applicationContext3, id);
                    return;
                }
                return;
            }
            case 9: {
                // Type 9: the given list becomes the left-side components of the action bar.
                List list4 = (List) t;
                View view26 = ((ProfileFragment) this.target).getView();
                View actionBarView = null;
                if (view26 != null) {
                    actionBarView = view26.findViewById(R.id.vActionbar);
                }
                ((MvmActionBar) actionBarView).setLeftComponentList(list4);
                return;
            }
            case 10: {
                // Type 10: the given list becomes the right-side components, with a default when
                // the list is empty.
                List list5 = (List) t;
                View view27 = ((ProfileFragment) this.target).getView();
                View actionBarView = null;
                if (view27 != null) {
                    actionBarView = view27.findViewById(R.id.vActionbar);
                }
                MvmActionBar mvmActionBar = (MvmActionBar) actionBarView;
                // Without right-side components the action bar falls back to a share button.
                if (list5.isEmpty()) {
                    // The default is a single icon component using the black share icon, whose
                    // click handler opens the share dialog for this fragment through
                    // ShareDialogLauncher.
                    list5 = CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.mipmap.icon_pelican_share_black, null, new ShareDialogLauncher((ProfileFragment) this.target), 2));
                }
                mvmActionBar.setRightComponentList(list5);
                return;
            }
            case 11: {
                // Type 11: true shows the error container and false hides it, through setVisible.
                boolean booleanValue2 = ((Boolean) t).booleanValue();
                View view28 = ((ProfileFragment) this.target).getView();
                View errorContainer = null;
                if (view28 != null) {
                    errorContainer = view28.findViewById(R.id.vErrorContainer);
                }
                AppUtilsKt.setVisible((ViewGroup) errorContainer, booleanValue2);
                return;
            }
            case 12: {
                // Type 12: only content equal to TRUE schedules a scroll. Null or FALSE content
                // does nothing.
                if (Objects.equals((Boolean) ((Event) t).getContentIfNotHandled(), Boolean.TRUE)) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    ProfileFragment profileFragment2 = (ProfileFragment) this.target;
                    // The scroll runs on the main thread 240 ms later rather than immediately.
                    handler.postDelayed(new ProfileScrollToTopRunnable(profileFragment2), 240L);
                    ProfileFragment.Companion companion = ProfileFragment.Companion;
                    // The event is replaced with FALSE, so re-delivering the latest value to an
                    // observer finds no TRUE and does not scroll again.
                    profileFragment2.getViewModel().scrollToTopEvent.setValue(new Event<>(Boolean.FALSE));
                    return;
                }
                return;
            }
            case 13: {
                ((Boolean) t).booleanValue();
                // Type 13: the Boolean is not used. When vProfile has an adapter, every row is
                // redrawn.
                View view29 = ((ProfileFragment) this.target).getView();
                View profileListView;
                if (view29 == null) {
                    profileListView = null;
                } else {
                    profileListView = view29.findViewById(R.id.vProfile);
                }
                RecyclerView recyclerView3 = (RecyclerView) profileListView;
                if ((recyclerView3 == null ? null : recyclerView3.getAdapter()) != null) {
                    View view30 = ((ProfileFragment) this.target).getView();
                    View profileListView2;
                    if (view30 == null) {
                        profileListView2 = null;
                    } else {
                        profileListView2 = view30.findViewById(R.id.vProfile);
                    }
                    RecyclerView recyclerView4 = (RecyclerView) profileListView2;
                    RecyclerView.Adapter adapter = null;
                    if (recyclerView4 != null) {
                        adapter = recyclerView4.getAdapter();
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 14: {
                ((Boolean) t).booleanValue();
                ProfileFragment profileFragment3 = (ProfileFragment) this.target;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                // Type 14: any value makes the view model reload the profile data.
                profileFragment3.getViewModel().reload();
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * i selects the case in onChanged, and obj must be the ProfileFragment.
     */
    public ProfileObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
