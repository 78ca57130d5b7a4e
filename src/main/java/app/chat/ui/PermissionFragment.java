/*
 * Reposts a post passed in the arguments and lets the user attach media to it. The constructor
 * registers four activity-result launchers and a lazy CreatePostViewModel. onViewCreated then
 * connects the buttons, the text field and the view-model observers. The camera icon starts the
 * media path by calling clickMediaButton, which goes through the observed mediaPickEvent. When
 * every permission is granted, onPermissionsGranted offers the media sources. The chosen capture
 * writes into the file held in mediaResult, and the capture callbacks read that field back.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.base.MediaFileCreator;
import app.core.common.ui.model.BookMarkAdapter;
import app.post.CreatePostViewModel;
import app.post.ImageSourceDialogFragment;
import app.post.MediaSource;
import app.util.CoroutineUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The repost screen (ForwardPostActivity): the post to forward comes under "POST_MODEL", the
 * user's own text is written in vPostContent and the post button reposts it (shareType 1, the
 * forwarded post's id as shareId) through CreatePostViewModel; a finished repost closes the
 * screen. The camera button asks for the media permissions and then offers the picture sources,
 * as the create-post screen does.
 */
public final class PermissionFragment extends ContainerFragment {
    /**
     * Holds a single reference, to postModel; getPostModel passes it to the argument delegate.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * The static block assigns this and companion in one chained statement, so both names refer to
     * the same instance.
     */
    public static final PermissionFragment.Companion Companion;
    /** The same companion under the other name the screen's helpers read it by. */
    public static final PermissionFragment.Companion companion;
    /** Storage read and camera, the two grants needed before media can be taken. */
    public static final List<String> PERMISSIONS;
    /**
     * The same list object as PERMISSIONS. Arrays.asList makes it fixed-size, so add or remove
     * throws.
     */
    public static final List<String> permissions;
    /** The file the camera writes into, read back by the capture callbacks. */
    public MediaFileCreator.MediaResult mediaResult;
    /** The repost text, set by the post button before the repost starts. */
    public String content = "";
    /**
     * The "POST_MODEL" argument is read only when getPostModel first runs.
     */
    public final LazyValue postModel$delegate = AppUtilsKt.fragmentArgument(this, "POST_MODEL", null, 2);
    /**
     * No view model exists until getViewModel is first called.
     */
    public final Lazy viewModel$delegate;
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final ActivityResultLauncher<Uri> takePictureLauncher;
    public final ActivityResultLauncher<Uri> takeVideoLauncher;
    public final ActivityResultLauncher<String[]> openDocumentsLauncher;

    static {
        // The array size is one because only postModel is a delegated property here.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PermissionFragment.class), "postModel",
                "getPostModel()Lapp/core/common/ui/model/BookMarkAdapter;");
        DELEGATED_PROPERTIES = properties;
        Companion = companion = new Companion();
        PERMISSIONS = permissions = java.util.Arrays.asList("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /** Launchers are registered here, before the fragment is created, as registerForActivityResult requires. */
    public PermissionFragment() {
        // The lazy holder invokes this once, at first access, and receives a
        // CommentViewModelFactory bound to this fragment.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CommentViewModelFactory(PermissionFragment.this);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }

        // The store comes from this fragment, so the view model lives as long as the fragment and
        // not the activity.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePostViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider());
        // Results of the permission request go to PermissionObserver.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionObserver(this));
        // TakePicture writes into the Uri given at launch, which onPermissionsGranted takes from
        // mediaResult.
        this.takePictureLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                new FileSendObserver(this));
        // Video capture works the same way: the launch Uri comes from mediaResult.
        this.takeVideoLauncher = this.registerForActivityResult(new ActivityResultContracts.TakeVideo(),
                new ImageSelectConsumer(this));
        this.openDocumentsLauncher = this.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(),
                new UriLoadCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The create-post layout is reused and inflated without attaching; the fragment manager
        // attaches it.
        return inflater.inflate(R.layout.create_post_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = this.getContext();
        // Without a context no listener or observer is wired, and the screen stays inert.
        if (context == null) {
            return;
        }
        view.findViewById(R.id.vBackPost).setOnClickListener(new CloseClickListener(this));
        view.findViewById(R.id.vPostButton).setOnClickListener(new PostForwardClickListener(this));
        ((EditText) view.findViewById(R.id.vPostContent)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends the whole text to the view model. String.valueOf turns a
                // null sequence into "null" rather than passing null.
                PermissionFragment.this.getViewModel().setPostContent(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Observers are tied to the view lifecycle, so they detach with the view and are not added
        // twice when it is recreated.
        CreatePostViewModel viewModel = this.getViewModel();
        // The camera icon leads here through clickMediaButton. This observer receives the context
        // it needs for the permission check.
        viewModel.mediaPickEvent.observe(this.getViewLifecycleOwner(), (androidx.lifecycle.Observer) new PermissionCheckObserver(this, context));
        viewModel.mediaLimitEvent.observe(this.getViewLifecycleOwner(), new ExceedMediaObserver(context, this));
        viewModel.canSubmit.observe(this.getViewLifecycleOwner(), new AlertTextObserver(this));
        viewModel.userPic.observe(this.getViewLifecycleOwner(), new ForwardProfilePicObserver(this));
        viewModel.postState.observe(this.getViewLifecycleOwner(), new PostResultObserver(this));
        viewModel.postedEvent.observe(this.getViewLifecycleOwner(), new PublishResultObserver(this));

        MvmActionBar bar = (MvmActionBar) view.findViewById(R.id.vActionbar);
        // The title is drawn as a button whose action does nothing.
        bar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.create_post,
                R.dimen.font_18, R.color.color_white, R.font.poppins_semibold, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                })));
        bar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_photo_camera,
                R.color.color_white, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The dialog is not opened directly; the view model's mediaPickEvent
                        // decides what happens next.
                        PermissionFragment.this.getViewModel().clickMediaButton();
                        return Unit.INSTANCE;
                    }
                })));
    }

    /** Every media permission is held: the picture sources are offered. */
    public final void onPermissionsGranted() {
        FragmentActivity activity = this.getActivity();
        // Once the fragment is detached, no dialog is shown.
        if (activity == null) {
            return;
        }
        ImageSourceDialogFragment dialog = new ImageSourceDialogFragment();
        dialog.listener = new ImageSourceDialogFragment.ImageSourceListener() {
            @Override
            public void onSourceSelected(MediaSource imageSource) {
                Context context = PermissionFragment.this.getContext();
                // The branch follows MediaSource declaration order: 0 opens documents, 1 takes a
                // photo, 2 records a video, and any other value does nothing. Reordering the enum
                // changes which branch runs.
                switch (imageSource.ordinal()) {
                    case 0:
                        PermissionFragment.this.openDocumentsLauncher.launch(new String[]{"image/*", "video/*"});
                        break;
                    case 1:
                        // Without a context no file can be created, so nothing is launched.
                        if (context == null) {
                            return;
                        }
                        // Each capture overwrites mediaResult, so the callbacks always see the
                        // file from the latest launch.
                        PermissionFragment.this.mediaResult = MediaFileCreator.createImageFile(context,
                                new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.PhotoType.INSTANCE));
                        // If no file was created, the camera is not launched.
                        if (PermissionFragment.this.mediaResult != null) {
                            PermissionFragment.this.takePictureLauncher.launch(PermissionFragment.this.mediaResult.uri);
                        }
                        break;
                    case 2:
                        if (context == null) {
                            return;
                        }
                        PermissionFragment.this.mediaResult = MediaFileCreator.createImageFile(context,
                                new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.VideoType.INSTANCE));
                        if (PermissionFragment.this.mediaResult != null) {
                            PermissionFragment.this.takeVideoLauncher.launch(PermissionFragment.this.mediaResult.uri);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The dialog is shown under the tag "ForwardPostImageSourceDialogFragment".
        dialog.show(activity.getSupportFragmentManager(), "ForwardPostImageSourceDialogFragment");
    }

    /** The permission answer granted everything (PermissionObserver). */
    public final void updateUiToSuccessfulPermissionCheck() {
        // Granted permissions lead straight to the source dialog.
        this.onPermissionsGranted();
    }

    public final BookMarkAdapter getPostModel() {
        // The first call reads the argument through DELEGATED_PROPERTIES[0] and casts it to
        // BookMarkAdapter.
        return (BookMarkAdapter) this.postModel$delegate.getValue(DELEGATED_PROPERTIES[0]);
    }

    public final CreatePostViewModel getViewModel() {
        // The first call creates the view model through CommentViewModelFactory; later calls
        // return the same instance.
        return (CreatePostViewModel) this.viewModel$delegate.getValue();
    }

    /** The same view model, as the capture callbacks name it. */
    public final CreatePostViewModel getCreatePostViewModel() {
        return this.getViewModel();
    }

    public static final class Companion {
    }
}
