/*
 * Builds the group-chat details screen around ChatGroupViewModel. The constructor sets up the view
 * model lazily and registers every activity-result launcher, because registration has to be done
 * before the fragment is created. onViewCreated registers with EventBus and starts the coroutine
 * that loads IM user data. It then attaches one observer to each LiveData on the view lifecycle
 * and gives each control its click listener. Post id, name, picture and chat id come from fragment
 * arguments, read on demand through LazyValue delegates that take the matching descriptor from
 * propertyRefs. A ChatEndPoint bus event reloads the user chats, and onDestroy unregisters from
 * the bus.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.ChatGroupMembersActivity;
import com.seltanex.app.ui.act.ChatGroupNewMembersActivity;
import com.seltanex.app.ui.act.ChatMessageActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.base.MediaFileCreator;
import app.chat.adapter.ChatGroupAdapter;
import app.chat.endpoint.ChatEndPoint;
import app.chat.search.ChatGroupMembersContract;
import app.chat.search.ChatGroupNewMembersContract;
import app.chat.search.ChatMessageContract;
import app.chat.search.ShareDialogCreateChatContract;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.viewmodel.ChatGroupGetImUserCoroutine;
import app.ui.viewmodel.ChatGroupViewModel;
import e.a.a.view.NoSpacingDecoration;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.TakePicture;
import androidx.activity.result.contract.ActivityResultContracts.TakeVideo;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

/**
 * Group chat details screen with member, management and media actions.
 */
public final class ChatGroupMessageFragment extends ContainerFragment {
     /**
      * Property descriptors handed to the LazyValue delegates; index 3 is the one getPostChatId
      * passes for the chat id.
      */
     public static final KProperty<Object>[] propertyRefs;
     public static final Companion Companion;
    static {
        KProperty[] kPropertyArr = new KProperty[5];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupMessageFragment.class), "postId", "getPostId()Ljava/lang/String;"));
        kPropertyArr[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupMessageFragment.class), "postName", "getPostName()Ljava/lang/String;"));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupMessageFragment.class), "postPic", "getPostPic()Ljava/lang/String;"));
        kPropertyArr[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupMessageFragment.class), "postchatid", "getPostchatid()Ljava/lang/String;"));
        propertyRefs = kPropertyArr;
        // Assigned after propertyRefs in the same static block, so the descriptors exist before
        // any instance reads an argument.
        Companion = new Companion(null);
    }

    public String postIdText="";
    public String postNameText="";
    public String postPicText="";
    public String postChatIdText="";
    public String lastTitle = "";

    /**
     * Created on the first getViewModel call, not in the constructor, so the factory only runs
     * once the fragment can supply what it needs.
     */
    public final Lazy viewModel;
    public final ActivityResultLauncher<ChatMessageActivity.Input> chatMessageLauncher;
    public final ActivityResultLauncher<ChatGroupMembersActivity.Input> groupMembersLauncher;
    public final ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareLauncher;
    public final ActivityResultLauncher<ChatGroupNewMembersActivity.Input> newMembersLauncher;

    public final ActivityResultLauncher<Uri> takePictureLauncher;
    public final ActivityResultLauncher<String[]> openDocumentsLauncher;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Holds the file made for a pending camera capture. GroupMenuItemListener sets it just before
     * it launches takePictureLauncher with that file's uri.
     */
    public MediaFileCreator.MediaResult tempMediaResult;
    public boolean hasPendingUpload = false;
    public boolean isMuted;
    public int retryCount;
    public static final List<String> requiredPermissions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});

    public boolean isLoaded;

    /**
     * Each delegate reads the argument under its key when first asked for it. Keys must match the
     * bundle exactly, including mixed case such as POST_Name and POST_Chatid.
     */
    public final LazyValue postIdPref=AppUtilsKt.fragmentArgument(this,"POST_ID",null,2);
    public final LazyValue postNamePref =AppUtilsKt.fragmentArgument(this,"POST_Name",null,2);
    public final LazyValue postPicPref =AppUtilsKt.fragmentArgument(this,"POST_Pic",null,2);
    public final LazyValue postChatIdPref =AppUtilsKt.fragmentArgument(this,"POST_Chatid",null,2);



    public final String getPostChatId() {
        // Index 3 pairs this delegate with the postchatid descriptor built in the static block.
        return (String) this.postChatIdPref.getValue(propertyRefs[3]);
    }

    /** The activity's LoadingViewModel and the chat id, as ViewModelFactory5 builds the group view model from them. */
    public final app.base.LoadingViewModel getChatRepository() {
        return getTabViewModel();
    }

    public final String getUserRepository() {
        return getPostChatId();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the view model is called from the UI
     * thread. Events arrive only between register in onViewCreated and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void ChatGroupMessage(ChatEndPoint event) {
        Intrinsics.checkNotNullParameter(event, "event");
       getViewModel().loadIMUserChats();

    }

    public ChatGroupMessageFragment() {

        // The store comes from ViewModelStoreProvider given a supplier of this fragment, the
        // extras are the fragment's defaults, and the factory lambda builds a new
        // ViewModelFactory5 from this fragment each time a factory is asked for.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatGroupViewModel.class), new ViewModelStoreProvider(new ChatGroupFragmentOwner(this)), this::getDefaultViewModelCreationExtras, new Function0() {
            @Override
            public final Object invoke() {
                return new ViewModelFactory5(ChatGroupMessageFragment.this);
            }
        });

        // The first four callbacks are shared instances that hold no reference to this fragment.
        // The media and permission callbacks below are built with this, so they can reach its
        // launchers and fields.
        this.chatMessageLauncher = registerForActivityResult(new ChatMessageContract(), ChatMessageObserver2.instance);

        this.groupMembersLauncher = registerForActivityResult(new ChatGroupMembersContract(), ChatGroupMembersResultCallback2.INSTANCE);
        this.shareLauncher = registerForActivityResult(new ShareDialogCreateChatContract(), ShareDialogCreateChatResultCallback.INSTANCE);
        this.newMembersLauncher = registerForActivityResult(new ChatGroupNewMembersContract(), NewMembersObserver.INSTANCE);

        // TakePicture writes into the uri passed at launch, which is why GroupMenuItemListener
        // creates the file and stores tempMediaResult first.
        this.takePictureLauncher = registerForActivityResult(new TakePicture(), new ChatGroupPickResultCallback(this));

        BitmapResultCallback bitmapResultCallback = new BitmapResultCallback(this);
        registerForActivityResult(new TakeVideo(), bitmapResultCallback);

        // OpenMultipleDocuments takes the MIME type array given at launch, here image and video
        // types from GroupMenuItemListener.
        this.openDocumentsLauncher = registerForActivityResult(new OpenMultipleDocuments(), new MediaUrisCallback(this));
        this.permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new PermissionResultCallback3(this));
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent, the layout's root is inflated without layout params from the
        // container, and it is not attached here; the fragment framework adds the returned view.
        View inflate = inflater.inflate(R.layout.fragemtn_chat_group_message, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.fragemtn_chat_group_message, null)");
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated; after this the ChatEndPoint subscriber
        // stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe
    @SuppressLint({"UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n"})
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registering here, after the view exists, lets the subscriber method run with the view
        // model's observers already attached.
        EventBus.getDefault().register(this);

        ChatGroupViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // The load runs in the view model's scope, so it keeps going across view recreation and is
        // cancelled only when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatGroupGetImUserCoroutine(viewModel, null), 3, null);

        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed. A recreated view registers fresh ones instead of adding duplicates.
        viewModel.resultUnit.observe(getViewLifecycleOwner(), new PermissionRequestObserver(this));

        viewModel.chatList.observe(getViewLifecycleOwner(), new GroupCountObserver(this));
        viewModel.followed.observe(getViewLifecycleOwner(), new EditModeObserver(this));
        viewModel.chatIntroduction.observe(getViewLifecycleOwner(), new MessageTextObserver(this));

        viewModel.chatTitle.observe(getViewLifecycleOwner(), new NameObserver(this));
        viewModel.isPro.observe(getViewLifecycleOwner(), new FlagObserver(this));
        // Observers that also act on the view model, not only on the views, receive it directly
        // along with the fragment.
        viewModel.flagSuccess.observe(getViewLifecycleOwner(), new FinishAfterStartObserver(this,viewModel));
        viewModel.deleted.observe(getViewLifecycleOwner(), new ProfileSavedObserver(this,viewModel));

        viewModel.isLoaded.observe(getViewLifecycleOwner(), new ActivityFinishObserver(this,viewModel));

        viewModel.mediaList.observe(getViewLifecycleOwner(), new GroupLogoObserver(this,viewModel));
        viewModel.imChatResult.observe(getViewLifecycleOwner(), new CreatePostObserver2(viewModel));
        viewModel.imChat.observe(getViewLifecycleOwner(), new ThreadLaunchObserver(this, viewModel));
        viewModel.deleteResult.observe(getViewLifecycleOwner(), new GroupInfoObserver(this));
        viewModel.userSelected.observe(getViewLifecycleOwner(), new DeleteButtonObserver(this));
        viewModel.userChatResponse.observe(getViewLifecycleOwner(), new GroupJoinObserver(this));
        viewModel.chatUpdate.observe(getViewLifecycleOwner(), new FinishOnEventObserver(this));

        // Listeners are set only while the fragment has a context. PermissionClickListener also
        // keeps that context for its permission checks.
        Context it = getContext();
        if (it != null) {

            // Each control is looked up again through getView, so a missing root or id yields null
            // and the cast call that follows throws.
            View root = getView();
            View chat_members = root == null ? null : root.findViewById(R.id.tvChatMembers);
            ((TextView) chat_members).setOnClickListener(new GroupMembersClickListener2(this));

            root = getView();
            View share = root == null ? null : root.findViewById(R.id.ivShare);
            ((TextView) share).setOnClickListener(new ShareGroupClickListener(this));

            root = getView();
            View management = root == null ? null : root.findViewById(R.id.ivBianji);
            ((ImageView) management).setOnClickListener(new PermissionClickListener(this, it));

            root = getView();
            View delete = root == null ? null : root.findViewById(R.id.tvDelete);
            ((TextView) delete).setOnClickListener(new ChatGroupSelectClickListener(this));

            root = getView();
            View member_count = root == null ? null : root.findViewById(R.id.tvNum);
            ((TextView) member_count).setOnClickListener(new GroupMembersClickListener(this));

            root = getView();
            View members_add = root == null ? null : root.findViewById(R.id.ivGroup);
            ((ImageView) members_add).setOnClickListener(new GroupMembersClickListener3(this));

            root = getView();
            View disband = root == null ? null : root.findViewById(R.id.tvDisband);
            ((TextView) disband).setOnClickListener(new SubmitClickListener(this));

            root = getView();
            View signout = root == null ? null : root.findViewById(R.id.tvSignOut);
            ((TextView) signout).setOnClickListener(new ExitConfirmClickListener(this));

            root = getView();
            View fish = root == null ? null : root.findViewById(R.id.ivFish);
            ((ImageView) fish).setOnClickListener(new ParentFinishClickListener(this));

            root = getView();
            View switchmessage = root == null ? null : root.findViewById(R.id.ivGroupSwitchmessage);
            Intrinsics.checkNotNull(switchmessage);
            ((ImageView) switchmessage).setOnClickListener(new SwitchMessageClickListener(this));

            root = getView();
            View search_record = root == null ? null : root.findViewById(R.id.tvSearch);
            ((TextView) search_record).setOnClickListener(new SearchRecordClickListener(this));

        }

        View view2 = getView();
        // The member strip scrolls sideways: orientation 0 is LinearLayoutManager.HORIZONTAL, with
        // reverseLayout false.
        RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvGroup));
        Context context_ = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context_, 0, false));
        recyclerView.addItemDecoration(new NoSpacingDecoration());
        final ChatGroupAdapter chatAdapter = new ChatGroupAdapter(1);
        recyclerView.setAdapter(chatAdapter);

    }

    public final ChatGroupViewModel getViewModel() {
        // The first call here creates the view model through the lazy set up in the constructor;
        // later calls return the same instance.
        return (ChatGroupViewModel) this.viewModel.getValue();
    }

    /**
     * Returns true when every permission in the list is granted.
     */
    public final boolean hasPermissions(Context context, List<String> permissions) {
        // The loop returns false at the first permission that is not granted, and an empty list
        // skips the loop and returns true. For example, with storage granted but camera denied,
        // the third check fails and the result is false.
        if (!(permissions instanceof Collection) || !permissions.isEmpty()) {
            for (String permission : permissions) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("ChatMessageFragment", "onStart");
    }

    @SuppressLint("UseRequireInsteadOfGet")
    public final void showPickerDialog() {
        ActionSheet actionSheet = new ActionSheet(getActivity());
        // Gallery goes in first and camera second; GroupMenuItemListener reads index 0 as gallery
        // and 1 as camera, so this order must match.
        MenuItem menuItem =new MenuItem(getString(R.string.gallery), R.mipmap.icon_dialog_photos, MenuItem.ItemStyle.COMMON);
        actionSheet.items.add(menuItem);
        MenuItem menuItem1 =new MenuItem(getString(R.string.camera), R.mipmap.icon_dialog_photo, MenuItem.ItemStyle.STRESS);
        actionSheet.items.add(menuItem1);
        actionSheet.callback = new GroupMenuItemListener(this);
        actionSheet.show();
    }

    /** The same companion under the other names the screen's observers read it by. */
    public static final Companion COMPANION = Companion;
    public static final Companion companion = Companion;

    public static final class Companion {
        /**
         * The marker argument only selects this constructor; the companion holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
