/*
 * Runs the screen that creates a chat group. onViewCreated prepares a camera target file, asks the
 * view model for the follow list, and attaches observers and click and text listeners, all
 * declared elsewhere, to the form's views. A group logo is picked from the gallery or camera, sent
 * through startImageClip to the clip activity, and its result is decoded into the logo view. The
 * chosen users live in members, which selectedItems and chatItems alias. buildUserIds turns that
 * list into userIds, while text typed in the search box filters the follow list into a second
 * recycler view.
 */
package app.chat.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ContainerFragment
import app.base.MediaFileCreator.MediaResult
import app.base.fragmentArgument
import app.base.getPathFromUri
import app.chat.model.SelectedItem
import app.chat.search.ChatGroupManagementContract
import app.chat.search.ChatGroupMembersContract
import app.chat.search.ChatGroupNewMembersContract
import app.chat.search.ChatMessageContract
import app.search.model.FollowModel
import app.ui.bottommenu.ActionSheet
import app.ui.bottommenu.MenuItem
import app.ui.dialog.adapter.FollowAdapter
import app.ui.filter.MaxLengthFilter
import app.ui.viewmodel.ChatCreateGroupViewModel as TimelineViewModel
import com.seltanex.app.R
import com.seltanex.app.ui.act.ClipImageActivity
import com.seltanex.app.ui.widget.CircleImageView
import com.seltanex.app.ui.widget.ClipViewLayout
import java.io.File
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

@SuppressLint("UseRequireInsteadOfGet")
class ChatCreateGroupFragment : ContainerFragment() {
    val userID by fragmentArgument<String>("POST_USERID")

    /**
     * Scoped to this fragment by viewModels; the factory is handed the fragment itself.
     */
    val groupViewModel: TimelineViewModel by viewModels { ChatViewModelFactory3(this) }

    /**
     * Launchers are registered as field initializers, so registration happens while the fragment
     * is being constructed, before it is started, as the Activity Result API requires.
     */
    @JvmField
    val chatLauncher = registerForActivityResult(ChatMessageContract(), ChatMessageResultHandler.INSTANCE)
    /**
     * The lambdas for this launcher and the next two are empty, so whatever those screens return
     * is ignored.
     */
    val groupMembersLauncher = registerForActivityResult(ChatGroupMembersContract()) { }
    val groupManagementLauncher = registerForActivityResult(ChatGroupManagementContract()) { }
    val groupNewMembersLauncher = registerForActivityResult(ChatGroupNewMembersContract()) { }

    @JvmField
    val allUsers = mutableListOf<FollowModel>()
    @JvmField
    var userIds = ArrayList<String>()
    /**
     * Same list object as selectedItems and chatItems, so a change through any of the three names
     * is seen by all.
     */
    @JvmField
    val members = ArrayList<SelectedItem>()

    /** members, as the search list's selection listener names them (the same list). */
    @JvmField
    val selectedItems = members
    /** members, as the new group's stored row counts them (SaveChatMessageRunnable). */
    @JvmField
    val chatItems = members
    @JvmField
    var selectedIndex: Int = 0
    @JvmField
    var isFirstLaunch = true

    companion object {
        /**
         * Storage read, storage write and camera; passed to hasPermissions, the check is true only
         * when all three are granted.
         */
        val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultObserver(this))
    /**
     * Camera output file; restored from saved state in onViewCreated so a capture survives
     * recreation, otherwise a new timestamped jpg.
     */
    @JvmField
    var tempFile: File? = null
    /**
     * Read only by request code 2; while it is null that branch returns without doing anything.
     */
    @JvmField
    var tempImageFileResult: MediaResult? = null
    @JvmField
    val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), FileUploadObserver(this))

    /**
     * lateinit, so reading it before an assignment throws UninitializedPropertyAccessException.
     */
    lateinit var selectedFiles: ArrayList<String>

    /** The member ids the group is created with, as the create-result observer (CreateChatObserver) walks them. */
    @JvmField
    var UserList: ArrayList<String>? = null
    @JvmField
    val documentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), ImagePickResultCallback(this))

    /**
     * Dispatches on request codes: 1 is a gallery pick, 2 and 100 are camera shots and 102 is the
     * clipped image. Any other code goes to super, and nothing runs once the fragment is detached.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (context == null) return
        when (requestCode) {
            1      // 选择图片
            -> if (resultCode == Activity.RESULT_OK) {
                data ?: return
                val uri = data.data ?: return
                getPathFromUri(requireContext(), uri)
                startImageClip(uri)
            }

            2      // 拍照
            -> if (resultCode == Activity.RESULT_OK) {
                tempImageFileResult ?: return
                // Size in whole KiB by integer division: a 900-byte file gives 0 and is skipped as
                // empty, while 2048 bytes gives 2 and goes on to clipping.
                val length = tempImageFileResult!!.file.length() / 1024
                val valueOf = length.toString()
                val fileNotEmpty = valueOf.toInt() > 0
                if (fileNotEmpty) {
                    // The clipped uri is built from tempFile, not from tempImageFileResult, so the
                    // two are expected to name the same capture.
                    val uri = Uri.fromFile(tempFile)
                    startImageClip(uri)
                    val abspath = tempImageFileResult!!.absolutePath
                    "onActivityResult: file path = " + abspath
                }
            }

            // Unlike code 2, this branch clips tempFile without checking its size.
            100    //拍照
            -> if (resultCode == Activity.RESULT_OK) {
                val uri = Uri.fromFile(tempFile)
                startImageClip(uri)
            }

            102    // 图片裁剪
            -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful clip result with no intent throws here; a result with no data
                    // uri just returns.
                    val uri = data!!.data ?: return
                    Log.e("ChatMessageFragment", "图片==" + uri)
                    var outFilePath: String = ClipViewLayout.getRealFilePathFromUri(activity, uri)
                    // decodeFile returns null when the path cannot be decoded, and
                    // setImageBitmap(null) then clears the logo.
                    var bitmap = BitmapFactory.decodeFile(outFilePath)
                    requireView().findViewById<CircleImageView>(R.id.ivcreateGroupLogo).setImageBitmap(bitmap)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n")
    @org.greenrobot.eventbus.Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Uses the same key that onSaveInstanceState writes; a null saved value comes back as null
        // through the File? cast.
        tempFile = if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            savedInstanceState.getSerializable("tempFile") as File?
        } else {
            var path = Environment.getExternalStorageDirectory().path + "/image/"
            if (TextUtils.isEmpty(path)) {
                path = ""
            } else {
                // Creates the folder on first use; the result of mkdirs is not checked.
                val folder = File(path)
                if (!folder.exists()) folder.mkdirs()
            }
            // Named after the current epoch milliseconds, so each new view gets its own file name.
            File(path, "${System.currentTimeMillis()}.jpg") // 创建到图片路径
        }

        // Started before the observers are attached; LiveData hands the latest value to an
        // observer when it becomes active, so a quick result is not lost.
        groupViewModel.loadFollowList()

        // Bound to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and are not duplicated when it is created again.
        groupViewModel.mediaPairs.observe(viewLifecycleOwner, GroupLogoObserver2(this, groupViewModel))
        groupViewModel.result.observe(viewLifecycleOwner,CreatePostObserver(groupViewModel))
        groupViewModel.feedItems.observe(viewLifecycleOwner,FollowListObserver(this))
        groupViewModel.userProfile.observe(viewLifecycleOwner,CreateChatObserver(this, groupViewModel))

        view.findViewById<ImageView>(R.id.ivFishcreate).setOnClickListener(FinishActivityClickListener2(this))
        view.findViewById<LinearLayout>(R.id.llTitle).setOnClickListener(TitleSelectClickListener(this))
        view.findViewById<LinearLayout>(R.id.llTitle1).setOnClickListener(TitleHighlightClickListener(this))
        view.findViewById<RelativeLayout>(R.id.llTitle2).setOnClickListener(TitleBackgroundClickListener2(this))
        view.findViewById<EditText>(R.id.edTitle1).setOnClickListener(TitleTabClickListener3(this))
        view.findViewById<EditText>(R.id.edTitle1).addTextChangedListener(TitleStyleWatcher(this))

        view.findViewById<EditText>(R.id.edTitle2).setOnClickListener(TitleTabClickListener4(this))
        view.findViewById<EditText>(R.id.edTitle2).addTextChangedListener(TitleTextWatcher3(this))

        view.findViewById<ImageView>(R.id.ivGroupSwitch).setOnClickListener(GroupSwitchClickListener(this))
        view.findViewById<RelativeLayout>(R.id.regroup).setOnClickListener(PermissionRequestClickListener(this))
        view.findViewById<RelativeLayout>(R.id.reCreate).setOnClickListener(CreateChatClickListener(this))

        // shared, mutable state of the search sheet toggle
        val searchSheetExpanded = Ref.BooleanRef()
        searchSheetExpanded.element = true
        view.findViewById<RelativeLayout>(R.id.reSearchSheet)
            .setOnClickListener(SearchToggleClickListener(searchSheetExpanded, this))

        // Assigning filters replaces any filters set in the layout; the title gets a limit of 45
        // and the second field 450.
        view.findViewById<EditText>(R.id.edTitle1)
            .filters = arrayOf<InputFilter>(MaxLengthFilter(45))
        view.findViewById<EditText>(R.id.edTitle2)
            .filters = arrayOf<InputFilter>(MaxLengthFilter(450))
        view.findViewById<EditText>(R.id.searchContentEt)
            .addTextChangedListener(ListSearchTextWatcher(this))

        view.findViewById<EditText>(R.id.searchContentEt)
            .setOnEditorActionListener(SearchEditorActionListener(this))
    }

    /**
     * Puts the current user's id first, then each member's userId in selection order, so user u1
     * with members 7 and 9 gives [u1, 7, 9]. Duplicates are kept, and it throws if the user has
     * not loaded.
     */
    fun buildUserIds() {
        userIds = ArrayList<String>().apply {
            add(groupViewModel.user.value!!.id)
            members.forEach { item -> add(item.userId.toString()) }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun startImageSourcePicker() {
        val actionSheet = ActionSheet(activity).apply {
            items.add(MenuItem(getString(R.string.gallery), R.mipmap.icon_dialog_photos, MenuItem.ItemStyle.COMMON))
            items.add(MenuItem(getString(R.string.camera), R.mipmap.icon_dialog_photo, MenuItem.ItemStyle.STRESS))
            callback = MediaPickerListener(this@ChatCreateGroupFragment)
        }
        actionSheet.show()
    }

    /** The picker sheet, as the logo's permission check opens it. */
    fun showImageSourceDialog() = startImageSourcePicker()

    /** After the search list changed the selection: the member ids are rebuilt (as buildUserIds). */
    fun refreshSelected() = buildUserIds()

    /**
     * Empty text shows the main list, hides the search list and the no-data text, and resets
     * userIds. Any other text hides the main list and fills the search list with matching follows.
     */
    fun filterSearchResults(content: String, originalList: List<FollowModel>) {
        if (TextUtils.isEmpty(content)) {
            requireView().findViewById<RecyclerView>(R.id.rlvChat).visibility = View.VISIBLE
            userIds = ArrayList<String>()
            requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.GONE
        } else {
            val filteredList = mutableListOf<FollowModel>()
            requireView().findViewById<RecyclerView>(R.id.rlvChat).visibility = View.GONE
            // matches() needs the whole input to be one ASCII letter: "a" matches but "ab" does
            // not. Only that case searches both upper and lower case; every other query is a
            // case-sensitive substring match.
            val p = Pattern.compile("[a-zA-Z]")
            val matcher: Matcher = p.matcher(content)
            if (matcher.matches()) {
                for (item in originalList) {
                    if (item.user.displayname.contains(content.uppercase(Locale.getDefault()))
                        || item.user.displayname.contains(content.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
            } else {
                for (item in originalList) {
                    if (item.user.displayname.contains(content)
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            // Exactly one of the no-data text and the search list is visible after filtering.
            if (filteredList.size != 0) {
                requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.GONE
            }
            // Each call installs a new layout manager, animator and adapter, all built with the
            // application context.
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).layoutManager =
                LinearLayoutManager(requireActivity().applicationContext)
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).itemAnimator = DefaultItemAnimator()
            val authorAdapter = FollowAdapter(requireActivity().applicationContext, filteredList, true)
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).adapter = authorAdapter
            // The filtered list is wrapped in a Ref so the selection listener can map a tapped
            // position back to its FollowModel.
            val filteredRef = Ref.ObjectRef<List<FollowModel>>()
            filteredRef.element = filteredList
            authorAdapter.onItemClickListener = SearchSelectionListener(filteredRef, this)
        }
    }

    /**
     * A null uri does nothing; otherwise ClipImageActivity gets type 1 and the uri, and its result
     * comes back to onActivityResult as 102.
     */
    fun startImageClip(uri: Uri?) {
        if (uri == null) return
        val intent = Intent()
        intent.setClass(requireActivity(), ClipImageActivity::class.java)
        intent.putExtra("type", 1)
        intent.setData(uri)
        startActivityForResult(intent, 102)
    }

    /**
     * all() over an empty list is true, so passing no permissions reports them as granted.
     */
    fun hasPermissions(context: Context, permissions: List<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        return inflater.inflate(R.layout.fragemtn_chat_create_group, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key onViewCreated reads, so the camera target survives process death
        // while the camera app is open.
        outState.putSerializable("tempFile", tempFile)
    }


}
