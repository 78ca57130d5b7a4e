/*
 * Screen for composing a post with a title, body text and picked images or videos, all held in a
 * CreatePostViewModel built by DraftViewModelFactory. The constructor sets up the lazy view model
 * and registers a multi-document picker and a multi-permission request. onActivityCreated then
 * wires a four-column media grid, observers on the view model's LiveData and two watchers on the
 * title field. onClick handles back, restaurant selection and publishing, which calls preparePost
 * only when both title and content are filled.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ContainerFragment;
import app.chat.adapter.MediaAdapter;
import app.post.CreatePostViewModel;
import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.RestaurantActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ReleaseFragment extends ContainerFragment implements View.OnClickListener {
	/**
	 * Resolved on the first getViewModel() call, using the owner producer and factory set up in
	 * the constructor.
	 */
	public final Lazy viewModel$delegate;
	/**
	 * Opens the system document picker for several files at once; the chosen Uris go to
	 * ReleaseUriLoadCallback.
	 */
	public final ActivityResultLauncher<String[]> mediaPicker;
	/**
	 * Asks for several permissions at once; the resulting grant map goes to
	 * PermissionResultCallback.
	 */
	public final ActivityResultLauncher<String[]> permissionRequest;
	/**
	 * Title length limit read by the counter watcher. It is set to 28 in the constructor, the same
	 * number as the fixed "/28" suffix of the counter text.
	 */
	public int maxTitleLength;
	public static final List<String> permissions = CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
	
	public final void openMediaPicker() {
		// The MIME filters limit the picker to images and videos; the null is the launch options
		// argument.
		mediaPicker.launch(new String[]{"image/*", "video/*"}, null);
	}
	
	public final CreatePostViewModel getViewModel() {
		return (CreatePostViewModel) this.viewModel$delegate.getValue();
	}
	
	@Override
	@SuppressLint("ResourceType")
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Context context = getContext();
		// Without a context, all setup below is skipped and no view is wired.
		if (context == null) {
			return;
		}
		View rootView = getView();
		// If getView() is null, the cast gives null and the next call throws NullPointerException.
		// This method therefore relies on onCreateView having returned a view.
		RecyclerView recyclerView = (RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvImages));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        HashMap<String, Integer> n2 = new HashMap<>();
        n2.put("right_decoration", Integer.valueOf(50));

		// The adapter is given the view model's mediaList, which is also observed below through
		// ImageListObserver.
		MediaAdapter mediaAdapter = new MediaAdapter(getViewModel().mediaList, context);
		mediaAdapter.listener = new MediaAdapter.MediaActionListener() {
			@Override
			public void onItemClick(@NonNull View view, int position) {
				Intrinsics.checkNotNullParameter(view, "view");
				// Tapping a media cell removes the item at that adapter position from the view
				// model.
				getViewModel().removeMedia(position);
			}
			
			@Override
			public void onRemoveClick(@NonNull View view, int position) {
				Intrinsics.checkNotNullParameter(view, "view");
			}
			
			@Override
			public void onAddClick(@NonNull View view) {
				Intrinsics.checkNotNullParameter(view, "view");
				// The add cell launches the picker directly from this listener.
				openMediaPicker();
			}
		};
		recyclerView.setAdapter(mediaAdapter);
		this.getViewModel().clickMediaButton();

		CreatePostViewModel viewModel = getViewModel();
		// Observers are bound to the view lifecycle owner. They stop when the view is destroyed,
		// and each run of this method adds a new set.
		viewModel.mediaPickEvent.observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer) new ContactsPermissionObserver(this, context));
		viewModel.mediaLimitEvent.observe(getViewLifecycleOwner(), new ExceedMediaCountObserver(context, this));
		viewModel.canSubmit.observe(getViewLifecycleOwner(), new PostMaxAlertObserver(this));
		viewModel.canPost.observe(getViewLifecycleOwner(), new PhotoTextObserver(this));
		// userPic gets an observer that ignores every value, so the LiveData has an active
		// observer while nothing reacts to it.
		viewModel.userPic.observe(getViewLifecycleOwner(), NoOpStringObserver.INSTANCE);
		viewModel.mediaList.observe(getViewLifecycleOwner(), new ImageListObserver(this));
		viewModel.postState.observe(getViewLifecycleOwner(), new ShareFinishObserver(this));
		// getView() is read again before each lookup; each read gives the same root while the view
		// exists.
		rootView = getView();
		((ImageView) (rootView == null ? null : rootView.findViewById(R.id.vBack))).setOnClickListener(this);
		rootView = getView();
		((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvPhoto))).setOnClickListener(this);

		// Two watchers are attached to edTitle. This one copies every change into the view model
		// through setPostContent; the next one keeps the length counter and trims text over the
		// limit.
		rootView = getView();
		View titleView = rootView == null ? null : rootView.findViewById(R.id.edTitle);
		Intrinsics.checkNotNullExpressionValue(titleView, "edTitle");
		((TextView) titleView)
				.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(@NonNull Editable s) {
			}
			
			@Override
			public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// TextView calls every watcher's onTextChanged before any afterTextChanged, so the
				// view model is updated before the length check below runs.
				getViewModel().setPostContent(String.valueOf(s));
			}
		});

		rootView = getView();
		((EditText) (rootView == null ? null : rootView.findViewById(R.id.edTitle)))
				.addTextChangedListener(new TextWatcher() {
					// The latest text seen by onTextChanged. afterTextChanged needs it to be set
					// and compares its length with the limit.
					public CharSequence charSequence;
					// Cursor selection bounds captured in afterTextChanged and used to decide
					// which characters to delete.
					public int iStart;
					public int iEnd;
					// How many characters are still allowed, shown in the counter; it is negative
					// while the text is over the limit.
					public int max;

					@Override
					public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
						Intrinsics.checkNotNullParameter(charSequence, "s");
					}

					@Override
					public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
						Intrinsics.checkNotNullParameter(charSequence, "s");
						this.charSequence = charSequence;
					}

					@Override
					public void afterTextChanged(Editable editable) {
						Intrinsics.checkNotNullParameter(editable, "s");
						// Example: with the limit at 28 and five characters typed, max is 23 and
						// the counter shows "23/28". A 29th character briefly gives "-1/28".
						max = maxTitleLength - editable.length();
						View root = getView();
						((TextView) (root == null ? null : root.findViewById(R.id.tvNum))).setText(max + "/28");
						root = getView();
						iStart = ((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).getSelectionStart();
						root = getView();
						iEnd = ((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).getSelectionEnd();
						Intrinsics.checkNotNull(charSequence);
						// Typing a 29th character at the end gives iStart = iEnd = 29, so
						// delete(28, 29) removes the character just before the cursor.
						if (charSequence.length() > maxTitleLength) {
							// Editing the Editable inside afterTextChanged triggers the watchers
							// again. By then the text is back at the limit, so the inner pass only
							// refreshes the counter.
							editable.delete(iStart - 1, iEnd);
							int i = iEnd;
							root = getView();
							((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).setText(editable);
							root = getView();
							((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).setSelection(i);
						}

					}
				});
	}

	@Override
	@SuppressLint("NonConstantResourceId")
	public void onClick(View v) {
		Intrinsics.checkNotNullParameter(v, "v");
		// This class registers itself as the listener only on vBack and tvPhoto;
		// reChoiceRestaurant reaches this switch only if this fragment is set as its listener.
		switch (v.getId()) {
			case R.id.reChoiceRestaurant:
				startActivity(new Intent(getActivity(), RestaurantActivity.class));
				break;
			case R.id.vBack:
				FragmentActivity activity = getActivity();
				if (activity != null) {
					// Hands back navigation to the activity instead of handling the fragment stack
					// here.
					activity.onBackPressed();
				}
				break;
			case R.id.tvPhoto:
				View root = getView();
				// Publishing needs both edTitle and edContent to differ from the empty string.
				// Text made only of spaces counts as filled.
				if (!((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).getText().toString().equals("")) {
					root = getView();
					if (!((EditText) (root == null ? null : root.findViewById(R.id.edContent))).getText().toString().equals("")) {
						// The return skips the prompt code below.
						getViewModel().preparePost();
						return;
					}
				}
				// Reached when either field is empty. The title is checked first, so with both
				// empty only the title prompt appears. A duration of 1 is Toast.LENGTH_LONG.
				root = getView();
				if (((EditText) (root == null ? null : root.findViewById(R.id.edTitle))).getText().toString().equals("")) {
					Toast.makeText(getActivity(),"请输入标题",1).show();
				} else {
					Toast.makeText(getActivity(),"请输入内容",1).show();
				}
				return;
			default:
				return;
		}

	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without attaching to the container; the fragment manager attaches the returned
		// view.
		return UiHelpers.inflateView(inflater, "inflater", R.layout.fragment_release_layout, container, false, "inflater.inflate(R.layout.fragment_release_layout, container, false)");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	public ReleaseFragment(){
		super();
		// Local function class that creates DraftViewModelFactory only when the view model is
		// first needed, passing it this fragment so the factory can read getPostId.
		final class ViewModelFactoryProvider extends Lambda implements Function0 {
			ViewModelFactoryProvider() {
				super(0);
			}

			@Override
			public Object invoke() {
				return new DraftViewModelFactory(ReleaseFragment.this);
			}
		}
		ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
		FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
		// ViewModelStoreProvider gets the owner producer that returns this fragment, and the
		// creation extras come from this fragment's defaults. Nothing is created until getValue()
		// is first called.
		this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePostViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProvider);
		// registerForActivityResult must be called before the fragment is created, which is why
		// both launchers are registered in the constructor.
		ActivityResultLauncher<String[]> e = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new ReleaseUriLoadCallback(this));
		Intrinsics.checkNotNullExpressionValue(e,"registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->\n            uris.map { uri ->\n                uri to kotlin.runCatching {\n                    getPathFromUri(requireContext(), uri)\n                }.getOrNull()\n\n            }.run {\n                Logger.d(\"TAG\", \"onActivityResult: file path =\"+this)\n                viewModel.addMedia(this)\n            }\n        }");
		this.mediaPicker = e;
		// Set during construction; the title watchers read it only after the view exists.
		this.maxTitleLength = 28;
		ActivityResultLauncher<String[]> e1 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
		
		Intrinsics.checkNotNullExpressionValue(e1, "registerForActivityResult(\n        ActivityResultContracts.RequestMultiplePermissions()\n    ) { isGrantedMap: Map<String, Boolean> ->\n        val allGranted = !isGrantedMap.containsValue(false)\n        if (allGranted) {\n//            startImageSourcePicker()\n            startGallery()\n        } else {\n            //show rationale?\n        }\n    }");
		this.permissionRequest = e1;
	}

	/** The activity's LoadingViewModel (getTabViewModel), as DraftViewModelFactory reads it. */
	public final app.base.LoadingViewModel getPostId() {
		return getTabViewModel();
	}
}
