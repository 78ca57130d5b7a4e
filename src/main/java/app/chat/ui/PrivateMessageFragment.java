/*
 * Shows a private-message header. The fragment reads an id, a name and a picture URL from its
 * arguments, starts a ChatGroupViewModel coroutine that fetches user info for that id, fills the
 * name text and a center-cropped picture, and wires click listeners and an adminUser observer.
 * Arguments come through lazy delegates keyed by the KProperty array built in the static
 * initialiser. The view model is created lazily on its first use in onViewCreated, and the profile
 * launcher is registered in the constructor.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.ui.viewmodel.ChatGroupGetUserInfoCoroutine;
import app.ui.viewmodel.ChatGroupViewModel;
import app.profile2.ProfileResultContract;
import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;
import com.seltanex.app.profile.ProfileActivity;

import java.util.Objects;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class PrivateMessageFragment extends ContainerFragment {

    /**
     * Property references handed to the argument delegates' getValue: index 0 is postId, 1
     * postName, 2 toUrl and 3 postchatid, while index 4 is never filled and stays null.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public static boolean initialized;
    public String pendingText = "";

    /**
     * Each delegate reads its fragment argument by key when first accessed, so the arguments must
     * be set before onViewCreated reads them.
     */
    public final LazyValue postIdDelegate = AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_ID", null, 2);
    public final LazyValue postNameDelegate = AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_Name", null, 2);
    public final LazyValue postPicDelegate= AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_Pic", null, 2);
    public final LazyValue postChatIdDelegate= AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_Chatid", null, 2);


    /**
     * Registered in the constructor because registerForActivityResult must run before the fragment
     * is created; results go to ProfileResultCallback3.INSTANCE.
     */
    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;


    /**
     * Nothing is created until getValue is first called in onViewCreated; later calls return that
     * same view model.
     */
    public final Lazy viewModel;

    static {
        // Property references used by the argument delegates
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[5];
        kotlin.jvm.internal.PropertyReference1Impl postIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivateMessageFragment.class), "postId", "getPostId()Ljava/lang/String;");
        kotlin.jvm.internal.ReflectionFactory reflectionFactory = new kotlin.jvm.internal.ReflectionFactory();
        Objects.requireNonNull(reflectionFactory);
        properties[0] = postIdProperty;
        kotlin.jvm.internal.PropertyReference1Impl postNameProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivateMessageFragment.class), "postName", "getPostName()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[1] = postNameProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl toUrlProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivateMessageFragment.class), "toUrl", "getToUrl()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[2] = toUrlProperty;
        kotlin.jvm.internal.PropertyReference1Impl postChatIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivateMessageFragment.class), "postchatid", "getPostchatid()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[3] = postChatIdProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
        initialized = true;
        // Permission list; the result is not kept
        CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"});
    }

    public PrivateMessageFragment() {
        ActivityResultLauncher launcher = registerForActivityResult(new ProfileResultContract(), ProfileResultCallback3.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launcher,
                "registerForActivityResult(\n        ProfileContract()\n    ) {\n//        viewModel.refreshPostAndCreator(it?.postId)\n    }");
        profileLauncher = launcher;
        // Supplies the view model factory lazily: invoke runs only when the view model is first
        // requested, building ChatViewModelFactory5 around this fragment.
        final class OwnerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new ChatViewModelFactory5(PrivateMessageFragment.this);
            }
            OwnerFactory() {
                super(0);
            }
        }

        OwnerFactory factoryProducer = new OwnerFactory();
        FragmentProvider ownerProducer = new FragmentProvider(PrivateMessageFragment.this);
        // Combines the store from ViewModelStoreProvider, the default creation extras and
        // OwnerFactory's factory; none of these run until the first getValue.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(PrivateMessageFragment.this, Reflection.getOrCreateKotlinClass(ChatGroupViewModel.class), new ViewModelStoreProvider(ownerProducer), PrivateMessageFragment.this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragemtn_chat_private_message,null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.fragemtn_chat_private_message, null)");
        return inflate;
    }

    @Override
    @Subscribe
    @SuppressLint({"UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first getValue here creates the view model; POST_ID must be present and non-null, or
        // checkNotNullParameter throws before the coroutine starts.
        ChatGroupViewModel chatGroupViewModel = (ChatGroupViewModel) this.viewModel.getValue();
        LazyValue postIdDelegate = this.postIdDelegate;
        kotlin.reflect.KProperty<Object>[] properties = delegatedProperties;
        String userid = (String) postIdDelegate.getValue(properties[0]);
        Objects.requireNonNull(chatGroupViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userid,"userid");
        // viewModelScope is cancelled when the view model is cleared, not when this view is
        // destroyed, so the fetch can outlive a view recreation.
        CoroutineScope scope = ViewModelKt.getViewModelScope(chatGroupViewModel);
        CoroutineUtils.launch(scope, null, null, new ChatGroupGetUserInfoCoroutine(chatGroupViewModel, userid, null), 3, null);


        // getView() is the view onCreateView just returned; if it were null, the cast would give
        // null and setText would throw.
        View vname = getView() == null ? null : requireView().findViewById(R.id.vName);
        ((TextView) vname).setText((String) this.postNameDelegate.getValue(properties[1]));

        FragmentActivity it = this.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(it);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "activity!!");
        // The picture URL is read with properties[2], the toUrl reference, and must be non-null or
        // the checks below throw.
        String url = (String) this.postPicDelegate.getValue(properties[2]);
        View root = this.getView();
        View picView = root == null ? null : root.findViewById(R.id.vProPic);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picView, "vProPic");
        ImageView view1 = (ImageView) picView;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view1, "view");
        // The options center-crop, use one mipmap for both placeholder and error, load at high
        // priority and skip disk caching, so a reload fetches the URL again once memory cache is
        // gone; the value fetchDefaultByIndex returns is what gets applied.
        RequestOptions requestOptions = (RequestOptions) UiHelpers.fetchDefaultByIndex(200, (RequestOptions) new RequestOptions().centerCrop().placeholder(R.mipmap.icon_group_message_logo).error
                (R.mipmap.icon_group_message_logo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE), "RequestOptions()\n" +
                "            .centerCrop()\n" +
                "            .placeholder(R.mipmap.icon_group_message_logo) " +
                "//预加载图片\n" +
                "            .error(R.mipmap.icon_group_message_logo) //加载失败图片\n" +
                "            .priority(Priority.HIGH) //优先级\n" +
                "            .diskCacheStrategy(DiskCacheStrategy.NONE) " +
                "//缓存\n" +
                "            .transform(GlideRoundTransform(200))");

        // Glide.with(activity) ties the request to the activity's lifecycle, not this fragment's.
        Glide.with(it).load(url)
                .apply(requestOptions).into(view1);


        View groupSwitchRoot = this.getView();
        View groupSwitch = groupSwitchRoot == null ? null : groupSwitchRoot.findViewById(R.id.ivGroupSwitch);
        // A missing ivGroupSwitch fails here with an exception rather than at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNull(groupSwitch);
        ((ImageView)groupSwitch).setOnClickListener(new GroupSwitchClickListener2(this));
        ChatGroupViewModel groupViewModel = (ChatGroupViewModel) this.viewModel.getValue();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack a second one.
        groupViewModel.adminUser.observe(this.getViewLifecycleOwner(), new ProfileNameObserver(this));

        // These two lookups are cast without a null check, so a layout lacking ivFishPrivate or
        // vProfileContainer throws here.
        View fishRoot = this.getView();
        ((ImageView) (fishRoot == null ? null : fishRoot.findViewById(R.id.ivFishPrivate))).setOnClickListener(new FinishOnClickListener(this));
        View containerRoot = this.getView();
        ((RelativeLayout) (containerRoot == null ? null : containerRoot.findViewById(R.id.vProfileContainer))).setOnClickListener(new ProfileOpenClickListener(this));
    }


    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
