/*
 * Fills a post-composing screen from the EditHomePostData passed in the "POSTUSER" argument, which
 * seeds the media grid, the text field and the restaurant name, and sends edits into
 * CreatePostViewModel. Launchers registered in the constructor handle permission requests, photo
 * and video capture into files made by MediaFileCreator, and document picking. The capture target
 * is kept in fields between launching a capture and receiving its result. onViewCreated observes
 * the view model's LiveData streams, and the action bar buttons call back into the fragment
 * through ToolbarAction. Results for request codes 1, 2 and 60000 also arrive through
 * onActivityResult and onRequestPermissionsResult.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import app.ui.helpers.UiHelpers;
import app.base.AppUtilsKt;
import app.base.BaseFragment;
import app.base.LazyValue;
import app.base.MediaFileCreator;
import app.post.CreatePostViewModel;
import app.post.ImageSourceDialogFragment;
import app.post.MediaAdapter;
import app.post.MediaSource;
import app.post.create.CreatePostMedia;
import app.main.core.feature.model.EditHomePostData;
import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentViewModelLazyKt;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.MutableLiveData;

public final class CreatePostFragment extends BaseFragment {
    /**
     * Index 0 holds the postModel property reference, which getPostModel passes as the key when it
     * reads the argument delegate.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    public static final CreatePostFragment.Companion COMPANION;
    /** The same companion under the other names the screen's helpers read it by. */
    public static final CreatePostFragment.Companion Companion;
    public static final CreatePostFragment.Companion companion;
    public static final CreatePostFragment.Companion SEARCH_STATE;
    public static final CreatePostFragment.Companion searchState;
    public static final CreatePostFragment.ChatSearchState ChatSearchState;
    /**
     * Read-storage and camera permissions, in that order.
     */
    public static final List<String> PERMISSIONS;
    /**
     * Photo file made in showImageSourceDialog before TakePicture is launched; request 2 in
     * onActivityResult reads it back to show the capture.
     */
    public MediaFileCreator.MediaResult tempImageFileResult;
    /**
     * Video file made before TakeVideo is launched; it is always set together with pickedFile.
     */
    public MediaFileCreator.MediaResult tempVideoFileResult;
    /** The capture files under the names the capture results read them (FileResultCallback: photo, ImagePickResultCallback2: video). */
    public MediaFileCreator.MediaResult pendingMedia;
    public MediaFileCreator.MediaResult pickedFile;
    /**
     * Reads the EditHomePostData from the fragment arguments under "POSTUSER" the first time
     * getPostModel is called.
     */
    public final LazyValue postModel$delegate = AppUtilsKt.fragmentArgument(this, "POSTUSER", null, 2);
    /**
     * Built by createViewModelLazy with ViewModelFactory3 as the factory, so the view model is
     * only created on the first getViewModel call.
     */
    public final Lazy viewModel$delegate;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final ActivityResultLauncher<Uri> takePictureLauncher;
    public final ActivityResultLauncher<Uri> takeVideoLauncher;
    public final ActivityResultLauncher<String[]> openDocumentsLauncher;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreatePostFragment.class), "postModel",
                "getPostModel()Lcom/seltanex/app/ui/bean/EdithomePostBean;");
        DELEGATED_PROPERTIES = properties;
        COMPANION = new Companion(null);
        Companion = companion = SEARCH_STATE = searchState = COMPANION;
        ChatSearchState = COMPANION;
        PERMISSIONS = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
    }

    /** PERMISSIONS, as the media-pick observer (PermissionObserver4) reads them. */
    public static final List<String> requiredPermissions = PERMISSIONS;

    /**
     * All four launchers are registered while the fragment is being constructed, because the
     * Activity Result API requires registration before the fragment is created; registering later,
     * such as in onViewCreated, throws.
     */
    public CreatePostFragment() {
        // Supplies the view model factory; the lazy delegate invokes it only when the view model
        // is first created.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewModelFactory3(CreatePostFragment.this);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }

        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePostViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, factoryProvider);
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback5(this));
        this.takePictureLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                new FileResultCallback(this));
        this.takeVideoLauncher = this.registerForActivityResult(new ActivityResultContracts.TakeVideo(),
                new ImagePickResultCallback2(this));
        this.openDocumentsLauncher = this.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(),
                new ImagePickCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates create_post_fragment without attaching it to the container; the host attaches
        // the returned view.
        return UiHelpers.inflate(inflater, "inflater", R.layout.create_post_fragment, container, false,
                "inflater.inflate(R.layout.create_post_fragment, container, false)");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path;
        // A detached fragment ignores every result, including ones that would otherwise go to
        // super.
        if (this.getContext() == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // -1 is Activity.RESULT_OK, so a cancelled pick or a result without an Intent
                // leaves the icon and the view model unchanged.
                if (resultCode != -1 || data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                AppUtilsKt.loadImage((ImageView) this.getView().findViewById(R.id.vIcon), uri);
                Context context = this.requireContext();
                // The view model keeps the resolved file path, not the URI.
                path = AppUtilsKt.getPathFromUri(context, uri);
                this.getViewModel().userName.setValue(path);
                break;
            case 2:
                if (resultCode != -1) {
                    return;
                }
                // Request 2 carries no Intent data, because the camera wrote into the file
                // prepared beforehand, so the result is read from tempImageFileResult. A 900-byte
                // file gives 900 / 1024 = 0 and is dropped, while a 2048-byte file gives 2 and is
                // shown.
                MediaFileCreator.MediaResult result = this.tempImageFileResult;
                // only accept a captured image of at least one kilobyte
                if (result == null || UiHelpers.divideToInt(result.file.length(), 1024, "valueOf(it.file.length() / 1024)") <= 0) {
                    return;
                }
                AppUtilsKt.loadImage((ImageView) this.getView().findViewById(R.id.vIcon), result.uri);
                this.getViewModel().userName.setValue(result.absolutePath);
                path = result.absolutePath;
                break;
            default:
                // Any other request code gets the default handling.
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
        Intrinsics.stringPlus("onActivityResult: file path = ", path);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 60000 is handled here; results for permissionLauncher arrive through
        // its own callback.
        if (requestCode != 60000) {
            return;
        }
        // An empty grantResults, as happens when the request is interrupted, counts as not
        // granted. 0 is PackageManager.PERMISSION_GRANTED, so [0, 0] opens the source dialog,
        // while [0, -1] stops at the first denial and logs an error.
        boolean allGranted = false;
        if (grantResults.length != 0) {
            allGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    allGranted = false;
                    break;
                }
            }
        }

        if (allGranted) {
            this.showImageSourceDialog();
            return;
        }
        Log.e("CreatePostFragment", "xxxx");
    }

    @Override
    @Subscribe
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("CreatePostFragment", "转发帖子");

        // restore the forwarded images behind a leading placeholder entry
        CreatePostViewModel postViewModel = this.getViewModel();
        List<String> forwardImages = this.getPostModel().edit_forward_userImg;
        // A new list replaces any earlier mediaItems, so re-creating the view does not add the
        // images twice. With two image strings, the list ends with three entries: the "555" entry
        // first, then two "66" entries that each use the string both as the URI and as the path.
        ArrayList<CreatePostMedia> mediaItems = new ArrayList<>();
        postViewModel.mediaItems = mediaItems;
        Uri placeholderUri = Uri.parse("http://www.baidu.com");
        mediaItems.add(new CreatePostMedia("555", placeholderUri, ""));
        postViewModel.mediaList.setValue((List) EmptyList.INSTANCE);
        for (int i = 0; i < forwardImages.size(); i++) {
            postViewModel.mediaItems.add(new CreatePostMedia("66", Uri.parse(forwardImages.get(i)), forwardImages.get(i)));
        }
        // The filled list is published, so observers registered below, MediaListObserver among
        // them, receive the images when they start observing.
        postViewModel.mediaList.setValue(postViewModel.mediaItems);

        View root = this.getView();
        ((EditText) root.findViewById(R.id.vPostContent)).setText(this.getPostModel().content);
        root = this.getView();
        ((TextView) root.findViewById(R.id.vPostButton)).setEnabled(true);

        //设置餐厅信息
        Log.e("CreatePostFragment", "XXXX=" + this.getPostModel().restaurantName);
        root = this.getView();
        ((TextView) root.findViewById(R.id.tvRestaurantDetailsName)).setText(this.getPostModel().restaurantName);
        // 转发之后的发送按钮
        root = this.getView();
        ((TextView) root.findViewById(R.id.vPostButton)).setOnClickListener(new SendCommentClickListener(this));

        // postedEvent is observed before the context check, so this observer stays registered even
        // when the rest of the setup is skipped.
        this.getViewModel().postedEvent.observe(this.getViewLifecycleOwner(), new FinishObserver(this));
        Context context = this.getContext();
        // Without a context, the grid, the text watcher, the remaining observers and the action
        // bar are left unset.
        if (context == null) {
            return;
        }
        RecyclerView video_and_photo = (RecyclerView) this.getView().findViewById(R.id.vMediaList);

        // Media items are shown two per row.
        video_and_photo.setLayoutManager(new GridLayoutManager(context, 2));
        video_and_photo.setItemAnimator(new DefaultItemAnimator());
        MutableLiveData<List<CreatePostMedia>> mediaList = this.getViewModel().mediaList;
        // The adapter reads from the same mediaList LiveData that the view model updates.
        MediaAdapter adapter = new MediaAdapter(mediaList, context);
        adapter.listener = new MediaAdapter.MediaItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an item removes the media at that adapter position through the view
                // model.
                CreatePostFragment.this.getViewModel().removeMedia(position);
            }

            @Override
            public void onAddClick(View view) {
                //directly open the image access
                CreatePostFragment.this.openDocumentsLauncher.launch(new String[]{"image/*", "video/*"}, null);
            }

            @Override
            public void onRemoveClick(View view, int position) {
            }
        };

        video_and_photo.setAdapter(adapter);
        root = this.getView();
        ((TextView) root.findViewById(R.id.vPostContent)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the full current text to the view model, so it always holds
                // the latest content.
                CreatePostFragment.this.getViewModel().setPostContent(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed and added again when onViewCreated runs again.
        CreatePostViewModel viewModel = this.getViewModel();
        viewModel.mediaPickEvent.observe(this.getViewLifecycleOwner(), new PermissionObserver4(this, context));
        viewModel.mediaLimitEvent.observe(this.getViewLifecycleOwner(), new ExceedMediaCountDialogObserver(context, this));
        viewModel.canSubmit.observe(this.getViewLifecycleOwner(), new PostMaxAlertObserver2(this));
        viewModel.userPic.observe(this.getViewLifecycleOwner(), new ProfilePicObserver2(this));
        viewModel.mediaList.observe(this.getViewLifecycleOwner(), new MediaListObserver(this));
        viewModel.postState.observe(this.getViewLifecycleOwner(), new CreatePostEventObserver(this));

        root = this.getView();
        MvmActionBar bar = (MvmActionBar) root.findViewById(R.id.vActionbar);

        // Action id 0 lets the cancel text press the activity's back button, and id 1 on the
        // camera icon hands the tap to the view model's clickMediaButton.
        ToolbarAction cancelAction = new ToolbarAction(0, this);
        bar.setLeftComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.cancel,
                R.dimen.font_16, R.color.color_white, R.font.poppins_regular, cancelAction)));
        // Tapping the title does nothing.
        NoOpAction titleAction = NoOpAction.INSTANCE;
        bar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.create_post,
                R.dimen.font_18, R.color.color_white, R.font.poppins_semibold, titleAction)));
        Integer tint = R.color.color_white;
        ToolbarAction mediaAction = new ToolbarAction(1, this);
        bar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_photo_camera,
                tint, mediaAction)));
    }

    /** Every media permission is held: the source picker opens (as after the legacy request 60000). */
    public final void onPermissionsGranted() {
        this.showImageSourceDialog();
    }

    /**
     * Shows ImageSourceDialogFragment and maps the chosen MediaSource by its ordinal: 0 picks
     * images or videos as documents, 1 captures a photo and 2 records a video, each into a newly
     * made file. Without an activity no dialog is shown.
     */
    public final void showImageSourceDialog() {
        FragmentActivity it = this.getActivity();
        if (it == null) {
            return;
        }
        ImageSourceDialogFragment.ImageSourceListener listener = new ImageSourceDialogFragment.ImageSourceListener() {
            @Override
            public void onSourceSelected(MediaSource imageSource) {
                Context context;
                MediaFileCreator.MediaResult result;
                switch (imageSource.ordinal()) {
                    case 0:
                        CreatePostFragment.this.openDocumentsLauncher.launch(new String[]{"image/*", "video/*"}, null);
                        break;
                    //select photo
                    case 1:
                        context = CreatePostFragment.this.getContext();
                        if (context == null) {
                            return;
                        }
                        result = MediaFileCreator.createImageFile(context,
                                new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.PhotoType.INSTANCE));
                        // Both fields refer to the same result, because onActivityResult reads
                        // tempImageFileResult and the TakePicture callback reads pendingMedia.
                        CreatePostFragment.this.tempImageFileResult = result;
                        CreatePostFragment.this.pendingMedia = result;
                        // A null result or URI launches nothing, so the camera never opens without
                        // a file to write into.
                        if (result != null) {
                            Uri uri = result.uri;
                            if (uri != null) {
                                CreatePostFragment.this.takePictureLauncher.launch(uri, null);
                            }
                        }
                        break;
                    // select video
                    case 2:
                        context = CreatePostFragment.this.getContext();
                        if (context == null) {
                            return;
                        }
                        // Video files are also made by createImageFile, with a VideoType request.
                        result = MediaFileCreator.createImageFile(context,
                                new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.VideoType.INSTANCE));
                        CreatePostFragment.this.tempVideoFileResult = result;
                        CreatePostFragment.this.pickedFile = result;
                        if (result != null) {
                            Uri uri = result.uri;
                            if (uri != null) {
                                CreatePostFragment.this.takeVideoLauncher.launch(uri, null);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        ImageSourceDialogFragment dialog = new ImageSourceDialogFragment();
        dialog.listener = listener;
        // The tag names this dialog in the activity's fragment manager.
        dialog.show(it.getSupportFragmentManager(), "CreatePostImageSourceDialogFragment");
    }

    public final EditHomePostData getPostModel() {
        // Reads the argument through the delegate, keyed by the postModel property reference.
        return (EditHomePostData) this.postModel$delegate.getValue(DELEGATED_PROPERTIES[0]);
    }

    public final CreatePostViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate; later calls return the
        // same instance.
        return (CreatePostViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Empty base type, also exposed through the static ChatSearchState field.
     */
    public static class ChatSearchState {
    }

    public static final class Companion extends ChatSearchState {

        /**
         * The marker argument is ignored; the static initializer passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
