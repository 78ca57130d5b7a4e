/*
 * Builds a post-composition screen. It inflates the layout, wires the media grid, text field, post
 * button and action bar to CreatePostViewModel, and renders that view model's LiveData through
 * observer classes bound to the view lifecycle. Once the view exists, storage and camera
 * permissions are checked. When both are held, the system document picker opens for images and
 * videos; otherwise a request is made, and the picker opens after every permission is granted.
 * Results arrive through launchers registered as fields at construction, as the Activity Result
 * API requires.
 */
package app.post

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ContainerFragment
import app.base.getFilePath
import app.base.loadRoundedImage
import app.chat.util.click.ClickDebouncer
import com.seltanex.app.R
import kotlinx.android.synthetic.main.create_post_fragment.*
import org.greenrobot.eventbus.Subscribe

class CreatePostFragment : ContainerFragment() {

    /**
     * Created lazily by a factory given this fragment and scoped to it, so the same instance
     * survives configuration changes.
     */
    val viewModel by viewModels<CreatePostViewModel> { CreatePostViewModelFactory(this) }

    /**
     * Launched from onViewCreated only when a re-check still finds a permission missing; the
     * result map goes to PermissionCallback.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        PermissionCallback(this)
    )

    /**
     * Receives the MIME array from launchMediaPicker and hands the chosen URIs to UriListCallback;
     * a cancelled pick yields an empty list.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), UriListCallback(this))

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns early when the fragment is detached, so no result is applied without a context.
        val context = context ?: return
        Log.e("CreatePostFragment", "requestCode" + requestCode)
        when (requestCode) {
            1 -> {
                // For code 1, a successful result with a URI is shown as a rounded image in vIcon,
                // and its resolved file path is stored in viewModel.userName.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val selectedFile = data.data
                        if (selectedFile != null) {
                            vIcon.loadRoundedImage(selectedFile)
                            val filePath = getFilePath(requireContext(), selectedFile)
                            viewModel.userName.value = filePath
                        }
                    }
                }
            }
            // request code 2 is consumed without further handling
            2 -> {}
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * TakePicture delivers only a success Boolean, and TakeVideo delivers a thumbnail Bitmap that
     * may be null.
     */
    private val takeImageResult = registerForActivityResult(ActivityResultContracts.TakePicture(), ActivityResultObserver(this))
    private val takeVideoResult = registerForActivityResult(ActivityResultContracts.TakeVideo(), BitmapCallback(this))

    @Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = this.context ?: return
        vBackPost.setOnClickListener(CloseClickListener(this))
        // Two-column grid for the picked media.
        vMediaList.layoutManager = GridLayoutManager(context, 2)
        vMediaList.itemAnimator = DefaultItemAnimator()
        // The adapter reads viewModel.mediaList directly. Tapping an item removes it by position,
        // the remove callback does nothing, and the add tile reopens the picker.
        vMediaList.adapter = MediaAdapter(viewModel.mediaList, context).apply {
            listener = object : MediaAdapter.MediaItemListener {
                override fun onAddClick(v: View) {
                    launchMediaPicker()
                }

                override fun onRemoveClick(v: View, position: Int) {
                }

                override fun onItemClick(v: View, position: Int) {
                    viewModel.removeMedia(position)
                }
            }
        }

        vPostContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke pushes the whole current text, so the view model's content always
            // matches the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setPostContent(s.toString())
            }

        })

        // The submit listener is wrapped in ClickDebouncer together with the button and a 500 ms
        // interval.
        vPostButton.setOnClickListener(ClickDebouncer(SubmitClickListener(this), vPostButton, 500L))

        val activity = activity!!
        // If either permission is missing, the framework request with PERMS_REQUEST_CODE starts
        // and permissionGranted stays false.
        val permissionGranted = if (!activity.hasPermissions(PERMISSIONS)) {
            requestPermissions(PERMISSIONS.toTypedArray(), PERMS_REQUEST_CODE)
            false
        } else true

        // Both granted: the picker opens at once. Camera missing: the re-check also fails, so
        // permissionLauncher asks for both permissions as well.
        if (permissionGranted || context.hasPermissions(PERMISSIONS)) {
            launchMediaPicker()
        } else {
            permissionLauncher.launch(PERMISSIONS.toTypedArray())
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view gets no duplicate callbacks.
        viewModel.mediaPickEvent.observe(viewLifecycleOwner, PermissionResultObserver(this, context))

        viewModel.mediaLimitEvent.observe(viewLifecycleOwner, MediaUploadObserver(context, this))

        viewModel.canSubmit.observe(viewLifecycleOwner, AlertTextObserver(this))

        viewModel.canPost.observe(viewLifecycleOwner, PostButtonObserver(this))

        viewModel.userPic.observe(viewLifecycleOwner, ProfilePicObserver(this))

        viewModel.mediaList.observe(viewLifecycleOwner, MediaListObserver(this))

        viewModel.postState.observe(viewLifecycleOwner, PostResultObserver(this))

        // Cancel goes back through the activity, the middle title does nothing when tapped, and
        // the camera icon forwards to clickMediaButton.
        vActionbar.run {

            val cancelButton = TextButton(R.string.cancel, R.dimen.font_16,  R.color.color_white, R.font.poppins_regular, listener = {
                this@CreatePostFragment.activity?.onBackPressed()
            })

            setLeftComponentList(listOf(cancelButton))

            val createPost = TextButton(R.string.create_post, R.dimen.font_18, R.color.color_white, R.font.poppins_semibold, listener = {})
            setMiddleComponentList(listOf(createPost))

            val cameraIcon = ActionBarButton(resId = R.drawable.ic_photo_camera, color = R.color.color_white , listener = {
                viewModel.clickMediaButton()
            })
            setRightComponentList(listOf(cameraIcon))
        }
    }

    /** Every permission the picker asked for was granted (PermissionCallback). */
    fun onPermissionsGranted() = launchMediaPicker()

    fun launchMediaPicker() {
        // Accepts any image or video MIME type.
        mediaPickerLauncher.launch(arrayOf("image/*", "video/*"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.create_post_fragment, container, false)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only PERMS_REQUEST_CODE is handled. An empty grant array, which comes from an
        // interrupted request, or any single denial leaves the picker closed.
        when (requestCode) {
            PERMS_REQUEST_CODE -> if (grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                launchMediaPicker()
            }
        }
    }

    fun Context.hasPermissions(permissions: List<String>): Boolean {
        // Returns true for an empty list, because all() on an empty list is true.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    companion object {
        /**
         * The value 60000 fits in 16 bits, the limit that fragments place on request codes.
         */
        private const val PERMS_REQUEST_CODE = 60000

        /**
         * Both the framework request and permissionLauncher ask for exactly this list.
         */
        val PERMISSIONS = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        /** PERMISSIONS, as PermissionResultObserver names them. */
        val permissions get() = PERMISSIONS

        /**
         * Lives in the companion, so one instance, starting as an empty list, is shared by every
         * fragment instance.
         */
        val responseState = MutableLiveData<List<String>>(emptyList())
    }
}
