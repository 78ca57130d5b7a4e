/*
 * Screen for writing a food post: the user picks images or videos, enters a title and body text,
 * chooses a restaurant and gives a 1–5 star score before releasing. Media, text and submission go
 * through a FoodPostViewModel created lazily in the constructor, with each change sent as a
 * coroutine in its scope. The view model's LiveData results come back through observers bound to
 * the view lifecycle. The chosen restaurant arrives as a FoodShop event on the default EventBus,
 * which fills the restaurant card and clears the flag that blocks release. That subscription runs
 * from onActivityCreated until onDestroy.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.chat.adapter.MediaAdapter;
import app.food.post.FoodPostViewModel;
import app.food.post.PreparePostCoroutine;
import app.food.post.RemoveMediaCoroutine;
import app.food.post.SetPostContentCoroutine;
import app.restaurant.detail.DiningCatalog;

import com.amplifyframework.datastore.generated.model.FoodShop;
import com.seltanex.app.R;
import com.seltanex.app.ui.act.RestaurantActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.util.CoroutineUtils;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

/**
 * Handles every tap on this screen through its own onClick, using the view id to tell the back
 * button, release button, restaurant row and five rating stars apart.
 */
public final class ReleaseFoodFragment extends ContainerFragment implements View.OnClickListener {

    /**
     * Kotlin property references for the delegated properties; the static block fills only slot 0,
     * for useSub.
     */
    public static kotlin.reflect.KProperty<Object>[] properties;
    /**
     * Blocks release until a FoodShop event has set it to false; nothing here sets it back to
     * true.
     */
    public boolean restaurantMissing = true;
    /**
     * Title length limit used by the title watcher; the counter text still shows the fixed "/28"
     * suffix.
     */
    public int maxTitleLength = 28;
    /**
     * Lazy holder for FoodPostViewModel, built in the constructor; read it only through
     * getViewModel().
     */
    public final Lazy viewModel$delegate;
    /**
     * Reads the fragment argument "LIKE_POST_SUB" on first access.
     */
    public final LazyValue useSub$delegate = AppUtilsKt.argumentDelegate(this, "LIKE_POST_SUB", null, 2);
    /** The same delegate, as the view-model factory reads it. */
    public final LazyValue useSub = useSub$delegate;
    /**
     * Multi-document picker registered in the constructor; picked URIs are handed to
     * MediaUrisResultCallback.
     */
    public final ActivityResultLauncher<String[]> imagePicker;
    /**
     * Id of the restaurant from the last FoodShop event; empty string until one arrives.
     */
    public String restaurantId;
    /**
     * Lookup tables for cuisine, price, district and category names; null until vReleaseFood runs,
     * so getConfig() throws before then.
     */
    public DiningCatalog config;
    /**
     * Star score, 0 until a star is tapped and then 1 to 5; release is refused while it is 0.
     */
    public int score;

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int i = R.layout.fragment_release_food_layout;
        View view = inflater.inflate(i, container, false);
        return view;
    }

    /**
     * Wires the media grid, view-model observers, click listeners and both text watchers; it needs
     * getView() to be non-null, since every lookup here is cast and used without a check.
     */
    @Override
    @SuppressLint("ResourceType")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before the context check, so even an early return leaves the subscription in
        // place until onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Context context = getContext();
        if (context == null) {
            return;
        }

        View view = getView();
        // Two-column grid of the picked media; the adapter reads the view model's categories
        // LiveData.
        RecyclerView rvMedia = (RecyclerView) (view == null ? null : view.findViewById(R.id.ReleasevMediaList));
        rvMedia.setLayoutManager(new GridLayoutManager(context, 2));
        rvMedia.setItemAnimator(new DefaultItemAnimator());

        MediaAdapter mediaAdapter = new MediaAdapter(getViewModel().categories, context);
        // A tap on an item removes the media at that position through the view model; the add tile
        // opens the picker; the remove button does nothing.
        mediaAdapter.listener = new MediaAdapter.MediaActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                FoodPostViewModel viewModel = getViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RemoveMediaCoroutine(viewModel, position, null), 3, null);
            }

            @Override
            public void onAddClick(View view) {
                // Allows both image and video MIME types, so either can be attached from the same
                // picker.
                imagePicker.launch(new String[]{"image/*", "video/*"}, null);
            }

            @Override
            public void onRemoveClick(View view, int position) {
            }
        };
        rvMedia.setAdapter(mediaAdapter);

        // Opens the picker as soon as the screen is set up, before the user taps the add tile.
        imagePicker.launch(new String[]{"image/*", "video/*"}, null);

        FoodPostViewModel viewModel = getViewModel();
        // Observers are bound to the view lifecycle owner, so they stop firing once the view is
        // destroyed even if the fragment instance lives on.
        viewModel.createResult.observe(getViewLifecycleOwner(), new ExceedMediaDialogObserver(context, this));
        viewModel.loading.observe(getViewLifecycleOwner(), BooleanNoOpObserver.INSTANCE);
        viewModel.buttonEnabled.observe(getViewLifecycleOwner(), new ReleaseTextObserver(this));
        viewModel.profilePicUrl.observe(getViewLifecycleOwner(), EmptyStringObserver.INSTANCE);
        viewModel.categories.observe(getViewLifecycleOwner(), new ReleaseListObserver(this));
        viewModel.result.observe(getViewLifecycleOwner(), new SubmitResultObserver(this));
        viewModel.saveResult.observe(getViewLifecycleOwner(), new FinishOnResultObserver(this));
        viewModel.selectedTags.observe(getViewLifecycleOwner(), new PostSubmitObserver(this));

        // The same listener serves every clickable control; onClick tells them apart by id.
        View root = getView();
        ((ImageView) (root == null ? null : root.findViewById(R.id.vBack))).setOnClickListener(this);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.tvRelease))).setOnClickListener(this);
        root = getView();
        ((RelativeLayout) (root == null ? null : root.findViewById(R.id.reChoiceRestaurant))).setOnClickListener(this);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(R.id.iv1))).setOnClickListener(this);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(R.id.iv2))).setOnClickListener(this);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(R.id.iv3))).setOnClickListener(this);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(R.id.iv4))).setOnClickListener(this);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(R.id.iv5))).setOnClickListener(this);

        // Each change to the body text sends the whole current text to the view model in a new
        // coroutine, so the model always holds the latest full body, not a diff.
        root = getView();
        View contentView = root == null ? null : root.findViewById(R.id.edContentD);
        ((TextView) contentView).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FoodPostViewModel viewModel = getViewModel();
                String content = String.valueOf(s);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetPostContentCoroutine(viewModel, content, null), 3, null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Keeps the title within maxTitleLength and updates the remaining-characters counter after
        // each edit.
        root = getView();
        ((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).addTextChangedListener(new TextWatcher() {
            // Text captured in onTextChanged and checked in afterTextChanged to decide whether the
            // limit was exceeded.
            public CharSequence previousText;
            public int selectionStart;
            public int selectionEnd;
            public int remaining;

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters, negative when over the limit; for example 29 characters
                // gives 28 - 29 = -1 and the counter shows "-1/28" until the trimmed text is
                // written back.
                remaining = maxTitleLength - s.length();
                View fragmentView = getView();
                ((TextView) (fragmentView == null ? null : fragmentView.findViewById(R.id.tvNum))).setText(remaining + "/28");
                fragmentView = getView();
                selectionStart = ((EditText) (fragmentView == null ? null : fragmentView.findViewById(R.id.edTitle)))
                        .getSelectionStart();
                fragmentView = getView();
                selectionEnd = ((EditText) (fragmentView == null ? null : fragmentView.findViewById(R.id.edTitle)))
                        .getSelectionEnd();
                CharSequence text = previousText;
                // Over the limit: drop the character before the cursor and write the text back
                if (text.length() > maxTitleLength) {
                    // With the cursor collapsed after a 29th character typed at the end, start =
                    // end = 29, so delete(28, 29) removes just that character; writing the text
                    // back fires this watcher again, now with 28 characters, so the counter shows
                    // "0/28" and no further trim happens.
                    s.delete(selectionStart - 1, selectionEnd);
                    int selection = selectionEnd;
                    fragmentView = getView();
                    ((EditText) (fragmentView == null ? null : fragmentView.findViewById(R.id.edTitle))).setText(s);
                    fragmentView = getView();
                    ((EditText) (fragmentView == null ? null : fragmentView.findViewById(R.id.edTitle))).setSelection(selection);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }
        });
    }

    /**
     * Branches by id: restaurant row, release button, back button, then the five stars; any other
     * id falls to the switch default and does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The restaurant row opens RestaurantActivity; the chosen restaurant comes back as a
        // FoodShop EventBus event handled by vReleaseFood.
        if (id != R.id.reChoiceRestaurant) {
            View lastStar = null;
            if (id != R.id.tvRelease) {
                if (id != R.id.vBack) {
                    // Rating stars: the first "score" stars are filled, the others empty
                    View root;
                    // Each star case sets score to its index, fills that many stars and empties
                    // the rest; for example tapping iv3 gives score 3, fills iv1 to iv3, empties
                    // iv4 in the case and iv5 after the switch.
                    switch (id) {
                        case R.id.iv1: {
                            score = 1;
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv1)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv2)))
                                    .setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv3)))
                                    .setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv4)))
                                    .setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                            root = getView();
                            lastStar = root == null ? null : root.findViewById(R.id.iv5);
                            // Cases iv1 to iv4 leave iv5 in lastStar and break, so the line after
                            // the switch empties it.
                            break;
                        }
                        case R.id.iv2: {
                            score = 2;
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv1)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv2)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv3)))
                                    .setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv4)))
                                    .setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                            root = getView();
                            lastStar = root == null ? null : root.findViewById(R.id.iv5);
                            break;
                        }
                        case R.id.iv3: {
                            score = 3;
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv1)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv2)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv3)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv4)))
                                    .setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                            root = getView();
                            lastStar = root == null ? null : root.findViewById(R.id.iv5);
                            break;
                        }
                        case R.id.iv4: {
                            score = 4;
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv1)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv2)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv3)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv4)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            lastStar = root == null ? null : root.findViewById(R.id.iv5);
                            break;
                        }
                        case R.id.iv5: {
                            score = 5;
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv1)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv2)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv3)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv4)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(R.id.iv5)))
                                    .setImageResource(R.mipmap.icon_follow_xi_true_quan);
                            // All five stars are filled, so this case returns instead of reaching
                            // the code that empties iv5.
                            return;
                        }
                        default:
                            return;
                    }
                    ((ImageView) lastStar).setImageResource(R.mipmap.icon_follow_xi_flase_qian);
                } else {
                    // Back is handed to the host activity's back handling, and nothing happens if
                    // the fragment is detached.
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            } else {
                Context activity;
                String message;
                // Release checks run in order: restaurant first, then score; only when both pass
                // does PreparePostCoroutine start, and each failure shows its own long toast.
                if (restaurantMissing) {
                    activity = getActivity();
                    message = "请选择餐厅";
                } else {
                    if (score != 0) {
                        FoodPostViewModel viewModel = getViewModel();
                        // Returns right away so the toast below is skipped; the outcome is
                        // reported later through the view model's LiveData observers.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PreparePostCoroutine(viewModel, null), 3, null);
                        return;
                    }
                    activity = getActivity();
                    message = "请打分";
                }
                Toast.makeText(activity, message, 1).show();
            }
        } else {
            startActivity(new Intent(getActivity(), RestaurantActivity.class));
        }
    }

    /**
     * Unregisters from EventBus, which pairs with the registration in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view updates below run safely; it assumes the view
     * still exists when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void vReleaseFood(FoodShop event) {
        // Clearing the flag is what lets the release button move on to the score check.
        restaurantMissing = false;
        View root = getView();
        View restaurantLayout = root == null ? null : root.findViewById(R.id.cRestaurantLayout);
        AppUtilsKt.setGroupVisible((ViewGroup) restaurantLayout, true);
        root = getView();
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ReleasevScore))).setVisibility(0);
        // A new catalog on every event; getConfig() returns it from here on.
        config = new DiningCatalog();

        root = getView();
        TextView cuisineView = (TextView) (root == null ? null : root.findViewById(R.id.tvCuisine));
        // Two-level lookup, cuisine type then subtype; an unknown type gives a null map and the
        // cuisine text is set to null.
        HashMap<Integer, String> cuisines = getConfig().cuisineSubtypes.get(event.getFoodstyleType());
        cuisineView.setText(cuisines == null ? null : (String) cuisines.get(event.getFoodminiType()));

        root = getView();
        TextView priceView = (TextView) (root == null ? null : root.findViewById(R.id.tvPriceSection));
        List<String> priceRanges = getConfig().priceRanges;
        Integer price = event.getPrice();
        // A null price falls back to index 0, the first price range.
        priceView.setText(priceRanges.get(price == null ? 0 : price.intValue()));

        // Area then sub-area lookup; location stays null when the area is unknown and is also
        // reused for the regional-recommendation text below.
        HashMap<Integer, String> districts = getConfig().districtsByRegion.get(event.getArea());
        String location;
        if (districts == null) {
            location = null;
        } else {
            location = districts.get(event.getMiniArea());
        }
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.tvrestaurantLocation))).setText(location);

        root = getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.tvRestaurantName))).setText(event.getShopnamezh());
        // The name falls back to the English name only when the Chinese name is null.
        if (event.getShopnamezh() == null) {
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.tvRestaurantName))).setText(event.getShopnameen());
        }

        // The image URL is the backend base URL string, then "public/", then the shop's main image
        // path.
        String imageUrl = getString(R.string.backend_base_url) + "public/" + event.getShopmainImage();
        root = getView();
        View imageView = root == null ? null : root.findViewById(R.id.imgRestaurant);
        AppUtilsKt.loadImage((ImageView) imageView, imageUrl);

        // Runs only when the list has at least one entry; the first dish always goes to the first
        // slot and the second fills the second slot only when there are exactly two.
        List<String> foodName = event.getFoodName();
        if ((foodName == null ? 0 : foodName.size()) > 0) {
            List<String> dishes = event.getFoodName();
            int size = dishes.size();
            if (size > 0) {
                int i = 0;
                do {
                    i++;
                    root = getView();
                    ((TextView) (root == null ? null : root.findViewById(R.id.tvSpecialDishes1))).setText(dishes.get(0));
                    if (dishes.size() == 2) {
                        root = getView();
                        ((TextView) (root == null ? null : root.findViewById(R.id.tvSpecialDishes2))).setText(dishes.get(1));
                    }
                } while (i < size);
            }
        }

        Boolean isSponsored = event.getIsSponsored();
        // A null sponsored flag counts as false, so the recommendation block stays as the layout
        // left it.
        if (isSponsored == null ? false : isSponsored.booleanValue()) {
            root = getView();
            ((LinearLayout) (root == null ? null : root.findViewById(R.id.linRecommend))).setVisibility(0);
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.tvRecommendedReason)))
                    .setText("最优秀" + getConfig().categories.get(event.getFoodshopType()));
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.tvRegionalRrecommendation)))
                    .setText(location + "推荐");
        }
        // Stored last, after all the views are filled from the event.
        restaurantId = event.getId();
    }

    /**
     * Sets up the lazy view model and the result launchers during construction, because
     * activity-result launchers must be registered before the fragment is created.
     */
    public ReleaseFoodFragment() {
        // Supplies the view-model factory, built with this fragment, when the lazy view model
        // first needs it.
        final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new SearchViewModelFactory(ReleaseFoodFragment.this);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider, so the view model lives as
        // long as this fragment's ViewModelStore.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FoodPostViewModel.class),
                new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);

        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new MediaUrisResultCallback(this));
        imagePicker = launcher;

        this.restaurantId = "";

        // Registers a permission-request launcher whose result map goes to PermissionMapHandler;
        // the launcher itself is not kept.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), PermissionMapHandler.INSTANCE);
    }

    /**
     * Throws IllegalStateException until the first FoodShop event has set config.
     */
    public final DiningCatalog getConfig() {
        DiningCatalog config = this.config;
        if (config == null) {
            throw new IllegalStateException("lateinit property config has not been initialized");
        }
        return config;
    }

    /**
     * The first call creates or fetches the view model through the lazy delegate; later calls
     * return the same instance.
     */
    public final FoodPostViewModel getViewModel() {
        return (FoodPostViewModel) viewModel$delegate.getValue();
    }

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
        // Describes useSub as a read-only property with a String getter, matching the argument
        // delegate.
        properties[0] = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReleaseFoodFragment.class), "useSub", "getUseSub()Ljava/lang/String;");
        ReleaseFoodFragment.properties = properties;
        CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
    }
}
