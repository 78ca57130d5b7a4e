/*
 * Shows a group-management form filled from four fragment arguments (name, introduction, pro flag
 * and chat id), each read through its own delegate. Every editable or clickable view in the form
 * gets a listener built with this fragment. A ChatGroupViewModel, made by ChatViewModelFactory for
 * this fragment, supplies a chatUpdate stream whose events go to FinishAfterEventObserver. The
 * static isProGroup is set from the pro argument each time the view is built, and setTabTextColor
 * recolours the two title labels. All view lookups go through getView(), so these methods work
 * only while the fragment's view exists.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.ui.viewmodel.ChatGroupViewModel;
import com.seltanex.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GroupManagementFragment extends ContainerFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Descriptors passed to each delegate's getValue, in the order name, introduction, pro flag,
     * chat id, with a null fifth slot; the indices used below (0 name, 1 introduction, 2 pro flag)
     * must keep matching this order.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupManagementFragment.class), "postGroupName", "getPostGroupName()Ljava/lang/String;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupManagementFragment.class), "postGroupIntroduction", "getPostGroupIntroduction()Ljava/lang/String;"), new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupManagementFragment.class), "postGroupIsPro", "getPostGroupIsPro()Z"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupManagementFragment.class), "postGroupChatId", "getPostGroupChatId()Ljava/lang/String;"), null};
    /**
     * Each delegate returns the fragment argument stored under its key when getValue is called, so
     * these keys must match the ones the caller puts in the arguments bundle.
     */
    public final LazyValue postGroupName = AppUtilsKt.fragmentArgument(this, "POST_GROUP", null, 2);
    public final LazyValue postGroupIntroduction = AppUtilsKt.fragmentArgument(this, "POST_GROUPINTRODUCTION", null, 2);
    public final LazyValue postGroupIsPro = AppUtilsKt.fragmentArgument(this, "POST_GROUPISPRO", null, 2);
    public final LazyValue postGroupChatId = AppUtilsKt.fragmentArgument(this, "POST_GROUPCHATID", null, 2);
    /** The same delegate and properties, as the submit listener reads the chat id. */
    public final LazyValue postGroupChatIdPref = postGroupChatId;
    /**
     * Refers to the same array object as delegatedProperties, so both names index the same
     * descriptors.
     */
    public static final KProperty<Object>[] propertyRefs = delegatedProperties;
    /**
     * The view model is created on the first getValue(), using the store from
     * ViewModelStoreProvider, the fragment's default creation extras and the factory from
     * ViewModelFactoryProvider.
     */
    public final Lazy chatViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatGroupViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider());
    /**
     * Static, so every instance of this class shares it and it keeps the last value written;
     * onViewCreated overwrites it from the pro argument each time a view is built.
     */
    public static boolean isProGroup;

    /**
     * Zero-argument function that createViewModelLazy calls to get the factory; each invoke builds
     * a new ChatViewModelFactory bound to the enclosing fragment.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ChatViewModelFactory invoke() {
            return new ChatViewModelFactory(GroupManagementFragment.this);
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent, so nothing is attached here and the container's layout
        // params are not applied; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragemtn_chat_group_management, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.fragemtn_chat_group_management, null)");
        return view;
    }

    @Override
    @SuppressLint({"UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n"})
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EditText introductionText = getView().findViewById(R.id.edTitle1Management);
        // The introduction (descriptor 1) goes into edTitle1Management, and the name (descriptor
        // 0) goes into edTitle2Management.
        introductionText.setText((String) this.postGroupIntroduction.getValue(GroupManagementFragment.delegatedProperties[1]));
        ((EditText) this.getView().findViewById(R.id.edTitle2Management)).setText((String) this.postGroupName.getValue(GroupManagementFragment.delegatedProperties[0]));
        // Unboxing throws NullPointerException if the pro argument yields null.
        GroupManagementFragment.isProGroup = ((Boolean) this.postGroupIsPro.getValue(GroupManagementFragment.delegatedProperties[2])).booleanValue();
        ImageView switchView;
        // The switch icon mirrors the flag: icon_group_switch when true, icon_group_unswitch when
        // false.
        if (((Boolean) postGroupIsPro.getValue(GroupManagementFragment.delegatedProperties[2])).booleanValue()) {
            switchView = getView().findViewById(R.id.ivGroupSwitchManagement);
            Intrinsics.checkNotNull(switchView);
            switchView.setBackgroundResource(R.mipmap.icon_group_switch);
        } else {
            switchView = getView().findViewById(R.id.ivGroupSwitchManagement);
            Intrinsics.checkNotNull(switchView);
            switchView.setBackgroundResource(R.mipmap.icon_group_unswitch);
        }
        LinearLayout titleLayout = getView().findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(titleLayout);
        // Each listener below receives this fragment at construction.
        titleLayout.setOnClickListener(new TitleActivityClickListener(this));
        LinearLayout title1Layout = getView().findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(title1Layout);
        title1Layout.setOnClickListener(new TitleTabClickListener(this));
        RelativeLayout title2Layout = getView().findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(title2Layout);
        title2Layout.setOnClickListener(new TitleBackgroundClickListener(this));
        EditText title1Edit = getView().findViewById(R.id.edTitle1Management);
        Intrinsics.checkNotNull(title1Edit);
        // edTitle1Management gets both a click listener and a text watcher, and edTitle2Management
        // below gets the same pair.
        title1Edit.setOnClickListener(new TitleTabClickListener2(this));
        title1Edit = getView().findViewById(R.id.edTitle1Management);
        Intrinsics.checkNotNull(title1Edit);
        title1Edit.addTextChangedListener(new TitleTextWatcher(this));
        EditText title2Edit = getView().findViewById(R.id.edTitle2Management);
        Intrinsics.checkNotNull(title2Edit);
        title2Edit.setOnClickListener(new TabSwitchClickListener(this));
        title2Edit = getView().findViewById(R.id.edTitle2Management);
        Intrinsics.checkNotNull(title2Edit);
        title2Edit.addTextChangedListener(new TitleTextWatcher2(this));
        switchView = getView().findViewById(R.id.ivGroupSwitchManagement);
        Intrinsics.checkNotNull(switchView);
        switchView.setOnClickListener(new SwitchClickListener(this));
        TextView completeView = getView().findViewById(R.id.reComplete);
        Intrinsics.checkNotNull(completeView);
        completeView.setOnClickListener(new ManagementSubmitListener(this));
        ((ImageView) getView().findViewById(R.id.ivFile)).setOnClickListener(new FinishActivityClickListener(this));
        ((ChatGroupViewModel) this.chatViewModel.getValue()).chatUpdate.observe(this.getViewLifecycleOwner(), new FinishAfterEventObserver(this));
    }

    /**
     * Recolours the two title labels for the chosen tab. Index 1 makes tvTitle1Management
     * color_114ABA and tvTitle2 color_707070, and 2 swaps them. Any other value, such as 0 or 3,
     * sets both to color_707070. Needs the view to exist, since getView() is dereferenced
     * directly.
     */
    public final void setTabTextColor(@NotNull Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextView titleView;
        switch (index) {
            case 1:
                titleView = getView().findViewById(R.id.tvTitle1Management);
                Intrinsics.checkNotNull(titleView);
                titleView.setTextColor(context.getResources().getColor(R.color.color_114ABA));
                titleView = getView().findViewById(R.id.tvTitle2);
                Intrinsics.checkNotNull(titleView);
                titleView.setTextColor(context.getResources().getColor(R.color.color_707070));
                break;
            case 2:
                titleView = getView().findViewById(R.id.tvTitle1Management);
                Intrinsics.checkNotNull(titleView);
                titleView.setTextColor(context.getResources().getColor(R.color.color_707070));
                titleView = getView().findViewById(R.id.tvTitle2);
                Intrinsics.checkNotNull(titleView);
                titleView.setTextColor(context.getResources().getColor(R.color.color_114ABA));
                break;
            default:
                titleView = getView().findViewById(R.id.tvTitle1Management);
                Intrinsics.checkNotNull(titleView);
                titleView.setTextColor(context.getResources().getColor(R.color.color_707070));
                titleView = getView().findViewById(R.id.tvTitle2);
                Intrinsics.checkNotNull(titleView);
                titleView.setTextColor(context.getResources().getColor(R.color.color_707070));
        }

    }

    /**
     * Holds no members and exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public GroupManagementFragment() {
    }

    /** The activity's LoadingViewModel (getTabViewModel), as this screen's view-model factory reads it. */
    public final app.base.LoadingViewModel getLoadingViewModel() {
        return getTabViewModel();
    }
}
