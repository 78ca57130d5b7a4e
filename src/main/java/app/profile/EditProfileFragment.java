/*
 * Lets the user edit profile text fields and choose a profile picture, with all state held in an
 * EditProfileViewModel scoped to this fragment. Each keystroke in the text fields is copied into a
 * view model LiveData, and LiveData observers bound to the view lifecycle push values back into
 * the widgets. The picture flow is chained: a permission result or a permission callback opens an
 * action sheet. Request codes 1 and 100 pass an image URI to startClipImage, which starts the clip
 * activity under code 102. Code 102 then shows the chosen image in vIcon. tempFile survives
 * recreation through the saved-state bundle.
 */
package app.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.ClipImageActivity;
import com.seltanex.app.ui.widget.CircleImageView;
import com.seltanex.app.ui.widget.ClipViewLayout;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class EditProfileFragment extends ContainerFragment {
    public final String tag = "DiscoveryFragment";
    public final Lazy viewModel;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; its callback is PermissionResultCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public static final EditProfileFragment companion = null;
    /**
     * Checked as a group by hasAllPermissions; any one of the three being denied makes the group
     * count as not granted.
     */
    public static final List<String> requiredPermissions = CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});

    /**
     * 调用相机拍照得到的文件
     */
    public File tempFile;

    /**
     * Builds the view model lazily, so no factory or view model exists until the first
     * getViewModel call.
     */
    public EditProfileFragment() {
        // supplies the factory that builds the view model
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new EditProfileViewModelFactory(EditProfileFragment.this);
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // FragmentSupplier returns this fragment and ViewModelStoreSupplier takes its
        // ViewModelStore, so the view model lives as long as this fragment's store and is shared
        // by every getViewModel call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                new ViewModelStoreSupplier(fragmentSupplier), this::getDefaultViewModelCreationExtras, factoryProducer);
        ActivityResultLauncher register = registerForActivityResult(new RequestMultiplePermissions(), new PermissionResultCallback(this));
        this.permissionLauncher = register;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UiHelpers.inflateView(inflater, "inflater", com.seltanex.app.R.layout.edit_profile_fragment, container, false,
                "inflater.inflate(R.layout.edit_profile_fragment, container, false)");
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();
        if (context == null) {
            return;
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // A saved file is reused so that a result arriving after recreation (code 100) still
        // points at the same path; otherwise a new name is built from the clock, e.g. a reading of
        // 1234 gives 1234.jpg in the external "/image/" directory.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            String imageRoot = Intrinsics.stringPlus(Environment.getExternalStorageDirectory().getPath(), "/image/");
            if (TextUtils.isEmpty(imageRoot)) {
                imageRoot = "";
            } else {
                File mFile = new File(imageRoot);
                if (!mFile.exists()) {
                    mFile.mkdirs();
                }
            }
            String cameraFileName = System.currentTimeMillis() + ".jpg";
            File cameraFile = new File(imageRoot, cameraFileName);
            tempFile = cameraFile;
        }
        // Inside onViewCreated, getView() returns the inflated layout, so these lookups find the
        // layout's widgets.
        TextView titleView = (TextView) (getView() == null ? null : getView().findViewById(R.id.inTitleEditTvName));
        titleView.setText(getActivity().getResources().getText(R.string.newTilte));
        ImageView changeTheme = (ImageView) (getView() == null ? null : getView().findViewById(R.id.ivEditLeft));
        changeTheme.setOnClickListener(new BackPressClickListener(this));

        TextView confirm = (TextView) (getView() == null ? null : getView().findViewById(R.id.tvConFirm));
        confirm.setOnClickListener(new ConfirmClickListener(this));


        View phone = (TextView) (getView() == null ? null : getView().findViewById(R.id.vPhoneInput));
        ((TextView) phone).addTextChangedListener(new TextWatcher() {

            // The whole current text, not just the changed span, is written on each change; this
            // field feeds viewModel.email.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditProfileViewModel viewModel = EditProfileFragment.this.getViewModel();
                String newName = String.valueOf(s);
                viewModel.email.setValue(newName);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        View alias = (TextView) (getView() == null ? null : getView().findViewById(R.id.vAliasInput));
        ((TextView) alias).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This field's text goes to viewModel.bio.
                EditProfileViewModel viewModel = EditProfileFragment.this.getViewModel();
                String newBio = String.valueOf(s);
                viewModel.bio.setValue(newBio);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        View usernameInput = (TextView) (getView() == null ? null : getView().findViewById(R.id.vUsernameInput));
        ((TextView) usernameInput).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This field's text goes to viewModel.birthday; UsernameObserver's setText on the
                // same field fires this watcher too.
                EditProfileViewModel viewModel = EditProfileFragment.this.getViewModel();
                String newAlias = String.valueOf(s);
                viewModel.birthday.setValue(newAlias);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        TextView generatorUsername = (TextView) (getView() == null ? null : getView().findViewById(R.id.vGenerateUsername));
        generatorUsername.setOnClickListener(new GenerateUsernameClickListener(this, context));
        ImageView icon = (ImageView) (getView() == null ? null : getView().findViewById(R.id.ivEd));
        icon.setOnClickListener(new PermissionClickListener(this, context));

        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // added again on each onViewCreated without piling up.
        EditProfileViewModel viewModel = getViewModel();
        viewModel.shouldFinish.observe(getViewLifecycleOwner(), new ErrorVisibilityObserver(this));
        viewModel.profilePic.observe(getViewLifecycleOwner(), new IconObserver(this));
        viewModel.phone.observe(getViewLifecycleOwner(), new PhoneInputObserver(this));
        viewModel.displayName.observe(getViewLifecycleOwner(), new AliasInputObserver(this));
        viewModel.username.observe(getViewLifecycleOwner(), new UsernameObserver(this));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new UsernameInputObserver(this));
        viewModel.toastEvents.observe(getViewLifecycleOwner(), new ProfileNavObserver(this));
        viewModel.navigationEvents.observe(getViewLifecycleOwner(), new ProfileErrorObserver(this));

    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getContext() == null) {
            return;
        }

        // Request codes 1 and 100 both end in startClipImage, and the clip result comes back as
        // 102; 2 is accepted and ignored.
        switch (requestCode) {
            case 1:
                // For code 1, the URI is shown in vIcon right away, then resolved to a file path
                // for statusMessage and passed on for clipping.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final Uri imageUri = data.getData();
                    if (imageUri == null) { return; }
                    AppUtilsKt.loadRoundedImage((ImageView) (getView() == null ? null : getView().findViewById(R.id.vIcon)), imageUri);
                    String imageFilePath = AppUtilsKt.getFilePath(requireContext(), imageUri);
                    startClipImage(imageUri);
                    getViewModel().statusMessage.setValue(imageFilePath);
                    Intrinsics.stringPlus("onActivityResult: file path = ", imageFilePath);

                }
                break;
            case 2:
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // Code 100 carries no URI in its data; the image is read from tempFile, which
                    // is why that path must survive recreation.
                    startClipImage(Uri.fromFile(this.tempFile));
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    // For 102, localPath comes straight from the URI path for file or scheme-less
                    // URIs, or from the MediaStore DATA column for content URIs; it stays null
                    // when the cursor is null, empty or lacks the column.
                    Uri uri = data.getData();
                    if (uri == null) { return; }

                    String localPath = null;
                    String scheme = uri.getScheme();
                    if (scheme == null
                            || ContentResolver.SCHEME_FILE.equals(scheme)) {
                        localPath = uri.getPath();

                    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                        Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{
                                MediaStore.Images.ImageColumns.DATA
                        }, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                                if (idx > -1) {
                                    localPath = cursor.getString(idx);
                                }
                            }
                            // The cursor is closed whether or not a row was found.
                            cursor.close();
                        }
                    }
                    getViewModel().statusMessage.setValue(localPath);
                    // The displayed bitmap is decoded from a path resolved separately by
                    // ClipViewLayout, not from localPath.
                    String filePath = ClipViewLayout.getRealFilePathFromUri(getActivity(), uri);
                    Bitmap smallbitmap = BitmapFactory.decodeFile(filePath);
                    ((CircleImageView) (getView() == null ? null : getView().findViewById(R.id.vIcon))).setImageBitmap(smallbitmap);
                }
                break;
            // Any other request code goes to the superclass so results meant for other handlers
            // are still delivered.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Offers two entries, gallery first with COMMON style and camera with STRESS style; the choice
     * is handled by ImageSourceMenuListener.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    public final void showImageSourceDialog() {
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.items.add(new MenuItem(getString(R.string.gallery), (int) R.mipmap.icon_dialog_photos, MenuItem.ItemStyle.COMMON));
        actionSheet.items.add(new MenuItem(getString(R.string.camera), (int) R.mipmap.icon_dialog_photo, MenuItem.ItemStyle.STRESS));

        actionSheet.callback = new ImageSourceMenuListener(this);
        actionSheet.show();
    }

    /**
     * A null URI does nothing; otherwise the clip activity gets type 1 and the URI, and its result
     * returns to onActivityResult under 102.
     */
    public final void startClipImage(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent photoClipIntent = new Intent();
        photoClipIntent.setClass(getActivity(), ClipImageActivity.class);
        photoClipIntent.putExtra("type", 1);
        photoClipIntent.setData(uri);
        startActivityForResult(photoClipIntent, 102);
    }

    /**
     * Shows the image source sheet only for request code 60000 and only when every result equals
     * 0, the platform's PERMISSION_GRANTED; an empty result array shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 60000 && (!(grantResults.length == 0))) {
            boolean allGranted = true;
            int length = grantResults.length;
            for (int i = 0; i < length; i++) {
                if (grantResults[i] != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                showImageSourceDialog();
            }
        }
    }

    /**
     * Pairs with the restore in onViewCreated under the same "tempFile" key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("tempFile", this.tempFile);
    }

    /**
     * The first call triggers the lazy creation set up in the constructor.
     */
    public final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) this.viewModel.getValue();
    }

    /**
     * Stops at the first permission whose check is not 0, the platform's PERMISSION_GRANTED; an
     * empty list returns true.
     */
    public final boolean hasAllPermissions(Context context, List<String> permissions) {
        Iterator<String> it = permissions.iterator();
        while (it.hasNext()) {
            if (!(ContextCompat.checkSelfPermission(context, (String) it.next()) == 0)) {
                return false;
            }
        }
        return true;
    }
}
