/*
 * Renders a post detail screen whose state comes from PostDetailViewModel. The constructor
 * registers every activity-result launcher and sets up a lazily created view model scoped to this
 * fragment. onViewCreated then subscribes observers to the view model's LiveData and wires click
 * listeners, the comment input helper, the media and comment lists, the action bar, back handling
 * and dialog result listeners. User actions mostly go into the view model, either as direct calls
 * or as coroutines in its scope. Changes to its LiveData then flow back into the UI through the
 * observers.
 */
package app.post.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.OnBackPressedDispatcherKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.general.MvmActionBar;
import com.seltanex.app.post.detail.PostDetailActivity;
import com.seltanex.app.profile.ProfileActivity;
import com.seltanex.app.ui.act.ChatMessageActivity;
import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.act.EditeHomePostActivity;
import com.seltanex.app.ui.act.ForwardPostActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;
import com.seltanex.app.ui.widget.RecordButton;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.Event;
import app.base.LazyValue;
import app.chat.model.ChatSession;
import app.chat.search.ChatMessageContract;
import app.chat.search.ForwardPostContract;
import app.chat.search.ShareDialogCreateChatContract;
import app.chat.search.EditPostContract;
import app.chat.search.EditeForwardPostContract;
import app.chat.util.CommentInputHelper;
import app.comment.CommentAdapter;
import app.comment.CommentContract;
import app.comment.CommentItemDecoration;
import app.discovery.MediaAdapter;
import app.discovery.model.MediaList;
import app.post.action.PostAction.MediaListAction;
import app.profile2.ProfileResultContract;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.FlagObserver;

import java.util.ArrayList;
import java.util.List;

public final class PostDetailFragment extends ContainerFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, like chatSession below, so one value is shared by every instance of this fragment in
     * the process and outlives any single view; it starts as the empty string.
     */
    public static String inputText = "";
    public static ChatSession chatSession = new ChatSession();
    public Post currentPost;
    public Post post;
    public Post forwardedPost;
    public boolean firstLoad = true;
    /**
     * Lazy value that AppUtilsKt.fragmentArgument ties to the POST_ID key of this fragment, with
     * null as its last argument; the same object is exposed again as postId$delegate.
     */
    public final LazyValue postId = AppUtilsKt.fragmentArgument(this, "POST_ID", null);
    /** postId as its delegate and property (PostViewModelFactory reads it in that form). */
    public final LazyValue postId$delegate = postId;
    /**
     * Kotlin property metadata for postId, giving its owner class, its name and a JVM getter
     * signature that returns a String.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PostDetailFragment.class), "postId", "getPostId()Ljava/lang/String;")};
    /** Set by the more button: false on one's own post (edit/delete sheet), true otherwise (share sheet). */
    public boolean autoRefresh;
    /**
     * ViewModelLazy built in the constructor; read it through getViewModel rather than calling
     * getValue here.
     */
    public final Lazy viewModel;
    /**
     * Each launcher pairs a contract with the callback given in the constructor; they are final
     * because registration has to happen before the fragment reaches the created state.
     */
    public final ActivityResultLauncher<PostDetailActivity.Input> postDetailLauncher;
    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;
    public final ActivityResultLauncher<CommentActivity.Input> commentLauncher;
    public final ActivityResultLauncher<ForwardPostActivity.Input> forwardPostLauncher;
    public final ActivityResultLauncher<EditeHomePostActivity.Input> edithomePostLauncher;
    public final ActivityResultLauncher<EditeForwardPostActivity.Input> editforwardPostLauncher;
    public final ActivityResultLauncher<ChatMessageActivity.Input> chatMessageLauncher;
    public final ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareDialogLauncher;
    public boolean loadEnabled;
    /** The reposted post's id on a shared post, which OpenPostDetailClickListener opens. */
    public static String pendingPostId;
    /** The post as the repost screen gets it, set by PostMoreClickListener for another user's post. */
    public static app.core.common.ui.model.BookMarkAdapter sharedHelper;
    /** Set when a share into a chat starts; ChatShareObserver builds the chat picker once. */
    public boolean launchersReady;

    /**
     * Runs for each newly created view, so every observer and listener below is attached again
     * after view recreation; without a context it returns before doing any binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The view model is resolved once here and reused by the observer setup below; its first
        // resolution builds it through PostViewModelFactory.
        PostDetailViewModel viewModel = getViewModel();
        View root = getView();
        View commentEditText = root == null ? null : root.findViewById(com.seltanex.app.R.id.vCommentEditText);
        ((TextView) commentEditText).addTextChangedListener(new ContentTextWatcher(this));
        // Every observer is bound to the view lifecycle owner, so it gets values only while the
        // view is at least started and is removed when the view is destroyed; a later
        // onViewCreated therefore does not stack duplicates.
        LiveData isFollowing = viewModel.isFollowing;
        isFollowing.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver2<>(1, this));
        LiveData likeEnabled = viewModel.likeEnabled;
        likeEnabled.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver2<>(2, this));
        LiveData commentsEmpty = viewModel.commentsEmpty;
        commentsEmpty.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver<>(0, this, context));
        LiveData post = viewModel.post;
        // Only the post LiveData uses an observer that is handed the view model as well as the
        // fragment and context.
        post.observe(getViewLifecycleOwner(), new PostDetailObserver<>(this, context, viewModel));
        LiveData likeStatus = viewModel.likeStatus;
        likeStatus.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver<>(1, this, context));
        LiveData comments = viewModel.comments;
        comments.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver2<>(3, this));
        LiveData errorVisible = viewModel.errorVisible;
        // errorVisible and likeState share FlagObserver, told apart by the int 0 or 1 given at
        // construction.
        errorVisible.observe(getViewLifecycleOwner(), new FlagObserver<>(0));
        LiveData likeState = viewModel.likeState;
        likeState.observe(getViewLifecycleOwner(), new FlagObserver<>(1));
        LiveData navigationEvents = viewModel.navigationEvents;
        // The media click handler below posts into this same navigationEvents LiveData, so its
        // MediaListAction reaches the UI through this observer.
        navigationEvents.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver<>(2, this, context));
        LiveData isDeleting = viewModel.isDeleting;
        isDeleting.observe(getViewLifecycleOwner(), new unnamed.PostDetailObserver2<>(0, this));

        // Each listener below holds this fragment and is matched to its view by id, so locate a
        // handler by the id it is set on, not by its class name.
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vShare)))
                .setOnClickListener(new ShareClickListener(this));
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vIcon)))
                .setOnClickListener(new CommentClickListener(this));
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vName)))
                .setOnClickListener(new ReplyClickListener(this));
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vDesc))).setTextIsSelectable(true);
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vLike)))
                .setOnClickListener(new RefreshClickListener(this));
        root = getView();
        ((LinearLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vLikeContainer)))
                .setOnClickListener(new LikeClickListener(this));
        root = getView();
        ((LinearLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vCommentContainer)))
                .setOnClickListener(new MoreClickListener(this));
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vSeeAll)))
                .setOnClickListener(new SeeAllClickListener(this));
        root = getView();
        ((LinearLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vSeeAllBottomContainer)))
                .setOnClickListener(new ViewAllClickListener(this));
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vMore)))
                .setOnClickListener(new MoreMenuClickListener(this));
        root = getView();
        ((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.ivprofilePost)))
                .setOnClickListener(new PostMoreClickListener(this));
        root = getView();
        ((RelativeLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.reSend)))
                .setOnClickListener(new RefreshClickListener2(this));

        // The helper comes from CommentInputHelper.getInstance for the host activity and receives
        // each view of the comment bar, either through public fields or bind methods, before init
        // is called.
        CommentInputHelper inputHelper = CommentInputHelper.getInstance(getActivity());
        root = getView();
        inputHelper.llContentComment = (LinearLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.llContentComment));
        root = getView();
        inputHelper.bindEditText((EditText) (root == null ? null : root.findViewById(com.seltanex.app.R.id.vCommentEditText)));
        root = getView();
        inputHelper.commentbottomLayout = (RelativeLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.CommentbottomLayout));
        root = getView();
        inputHelper.rlEmotionComment = (LinearLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.rlEmotionComment));
        root = getView();
        inputHelper.llAddComment = (LinearLayout) (root == null ? null : root.findViewById(com.seltanex.app.R.id.llAddComment));
        root = getView();
        inputHelper.bindAddView(root == null ? null : root.findViewById(com.seltanex.app.R.id.ivAddComment));
        root = getView();
        inputHelper.bindEmotionView((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.ivBiaoQing)));
        root = getView();
        inputHelper.btnAudio = (RecordButton) (root == null ? null : root.findViewById(com.seltanex.app.R.id.btnAudioComment));
        root = getView();
        inputHelper.bindAudioView((ImageView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.ivAudioComment)));
        // init runs only after every view has been handed over; new bindings belong above this
        // call.
        inputHelper.init();

        root = getView();
        ((TextView) (root == null ? null : root.findViewById(com.seltanex.app.R.id.tvchakan)))
                .setOnClickListener(new OpenPostDetailClickListener(this));

        root = getView();
        RecyclerView mediaList = (RecyclerView) (root == null ? null
                : root.findViewById(com.seltanex.app.R.id.vMediaList));
        // Media items scroll horizontally in list order, since reverseLayout is false.
        mediaList.setLayoutManager(new LinearLayoutManager(mediaList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaList.setItemAnimator(new DefaultItemAnimator());
        MediaAdapter mediaAdapter = new MediaAdapter();
        // On a media tap, reads the current post and prefixes each media path with a fixed base to
        // make a Media. It then drops entries for which toMedia gave null and posts a
        // MediaListAction with the list and the tapped position. For example, paths a.jpg and
        // b.jpg with position 1 give a two-item MediaList opened at index 1.
        mediaAdapter.clickListener = new MediaAdapter.OnMediaClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PostDetailViewModel viewModel = getViewModel();
                Post post = viewModel.post.getValue();
                // A missing post, or any exception while building the list, falls through to
                // onMediaClickFailed; only the success path returns early.
                if (post != null) {
                    try {
                        Iterable media = post.getMedia();
                        // collectionSizeOrDefault uses the collection's size as initial capacity,
                        // or 10 when media is a plain Iterable.
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(media, 10));
                        for (String path : (Iterable<String>) media) {
                            list.add(AppUtilsKt.toMedia("https://media.example/public/" + path));
                        }
                        // toList copies the built list, and filterNotNull then removes the null
                        // results of toMedia.
                        List mediaItems = kotlin.collections.CollectionsKt.filterNotNull(kotlin.collections.CollectionsKt.toList(list));
                        // setValue must run on the main thread, which holds inside a click
                        // callback.
                        viewModel.navigationEvents.setValue(new Event<>(new MediaListAction(new MediaList(mediaItems), position)));
                        return;
                    } catch (Exception exception) {
                        String message = "clickMedia: e: " + exception;
                    }
                }
                viewModel.onMediaClickFailed();
            }
        };
        mediaList.setAdapter(mediaAdapter);

        root = getView();
        RecyclerView commentList = (RecyclerView) (root == null ? null
                : root.findViewById(com.seltanex.app.R.id.vPostCommentList));
        // Unlike the other view lookups, the comment list is null-checked; without it the list is
        // simply left unconfigured.
        if (commentList != null) {
            commentList.setLayoutManager(new LinearLayoutManager(commentList.getContext(), LinearLayoutManager.VERTICAL, false));
            commentList.setItemAnimator(new DefaultItemAnimator());
            commentList.addItemDecoration(new CommentItemDecoration());
            CommentAdapter commentAdapter = new CommentAdapter();
            // EmptyCommentClickListener ignores both item actions and clicks, so taps on comments
            // here do nothing.
            commentAdapter.clickListener = new EmptyCommentClickListener();
            commentList.setAdapter(commentAdapter);
        }

        root = getView();
        MvmActionBar actionBar = (MvmActionBar) (root != null ? root.findViewById(com.seltanex.app.R.id.vActionbar) : null);
        // The action bar's back icon and the system back callback both start
        // ClickBackPressCoroutine in the view model's scope, so the view model decides what back
        // does; work in that scope is cancelled when the view model is cleared.
        final class BackClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PostDetailViewModel viewModel = getViewModel();
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickBackPressCoroutine(viewModel, null), 3, null);
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(0);
            }
        }
        // Only a left component is set, a chevron-left icon tinted color_dark that runs
        // BackClickAction; the middle list is set to empty.
        actionBar.setLeftComponentList(kotlin.collections.CollectionsKt.listOf(new MvmActionBar.Component.IconResComponent(com.seltanex.app.R.drawable.ic_chevron_left,
                Integer.valueOf(com.seltanex.app.R.color.color_dark), new BackClickAction())));
        actionBar.setMiddleComponentList(EmptyList.INSTANCE);

        // The dispatcher belongs to the host activity; requireActivity throws if the fragment is
        // not attached.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Added with enabled set to false, the callback starts disabled, so the dispatcher skips
        // it and system back goes to other callbacks until it is enabled; the callback argument it
        // receives is unused.
        final class BackPressedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object callback) {
                PostDetailViewModel viewModel = getViewModel();
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickBackPressCoroutine(viewModel, null), 3, null);
                return Unit.INSTANCE;
            }

            public BackPressedAction() {
                super(1);
            }
        }
        // Registers the back-press callback bound to this fragment's lifecycle
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, false, new BackPressedAction());

        // Result listeners are keyed by request key and fire while this fragment is at least
        // started. One MoreDialogResultListener class serves both more dialogs: type 0 for
        // ProfileMoreDialogFragment and type 1 for DiscoveryMoreDialogFragment.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "ProfileMoreDialogFragment", new MoreDialogResultListener(0, this));
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "DiscoveryMoreDialogFragment", new MoreDialogResultListener(1, this));
        // Report results only show a confirmation dialog and do not touch the view model.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "ReportDialogFragment", new ReportResultListener(context, this));
    }

    /**
     * Runs before the fragment is created, which is when registerForActivityResult must be called;
     * registering any later throws IllegalStateException.
     */
    public PostDetailFragment() {
        // Builds PostViewModelFactory for this fragment only when the view model is first
        // requested.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new PostViewModelFactory(PostDetailFragment.this);
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // ViewModelLazy creates nothing yet. On the first getValue it asks ViewModelStoreProducer
        // for this fragment's store and applies the factory, so the view model is scoped to this
        // fragment.
        viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(PostDetailViewModel.class),
                new ViewModelStoreProducer(fragmentProducer), factoryProducer);
        // Callbacks without state are shared INSTANCE singletons, while those that need the
        // fragment receive it through their constructor.
        postDetailLauncher = registerForActivityResult(new PostDetailContract(), PostDetailResultCallback.INSTANCE);
        profileLauncher = registerForActivityResult(new ProfileResultContract(), new ProfileResultCallback(this));
        commentLauncher = registerForActivityResult(new CommentContract(), new CommentResultListener(this));
        forwardPostLauncher = registerForActivityResult(new ForwardPostContract(), ForwardPostResultCallback.INSTANCE);
        edithomePostLauncher = registerForActivityResult(new EditPostContract(), EditPostResultListener.INSTANCE);
        editforwardPostLauncher = registerForActivityResult(new EditeForwardPostContract(), EditForwardResultCallback.INSTANCE);
        chatMessageLauncher = registerForActivityResult(new ChatMessageContract(), ChatMessageResultCallback.INSTANCE);
        shareDialogLauncher = registerForActivityResult(new ShareDialogCreateChatContract(), ShareDialogResultCallback.INSTANCE);
        loadEnabled = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; results for the launchers above arrive through their
        // own callbacks.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.seltanex.app.R.layout.post_detail_fragment, container, false);
    }

    /**
     * The first call triggers lazy creation and needs the fragment attached, since reading its
     * view model store throws IllegalStateException otherwise.
     */
    public final PostDetailViewModel getViewModel() {
        return (PostDetailViewModel) viewModel.getValue();
    }

    /**
     * Holds no members; the DefaultConstructorMarker parameter only lets the static Companion
     * field be built with null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
