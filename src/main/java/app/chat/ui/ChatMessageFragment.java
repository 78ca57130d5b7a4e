package app.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lizhidan.voicebutton.VoiceButton;
import com.seltanex.app.R;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;
import com.seltanex.app.post.detail.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.ChatMessageAdapter;
import app.foodrecord.detail.RecordActivityContract;
import app.post.detail.PostDetailContract;
import app.restaurant.detail.RestaurantDetailsContract;
import app.ui.viewmodel.ChatViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * A conversation (ChatMessageActivity): the stored messages of the chat, the input row for text,
 * voice, photos and replies, and, for a group chat, the header with its members. The state and
 * actions its listeners share are in ChatFragment.
 */
public final class ChatMessageFragment extends ChatFragment {

    /** Storage and camera, as ChatFragment asks for them. */
    public static final List<String> requiredPermissions = REQUIRED_PERMISSIONS;

    /** The tab the profile screen opened on last; no screen reads it back. */
    public static int currentIndex;

    /** The picture ChatMessageActivity passes besides the arguments bundle. */
    public String postPic;

    /** True while the text input is shown; false while the voice button is. */
    public boolean autoScroll = true;

    /** True while the reply bar is shown. */
    public boolean isHuifuShown;

    /** The chat id of the message whose menu is open, for its reply. */
    public String pendingText = "";

    /** The voice row that is playing, so the next one can stop its animation. */
    public View rootView;

    public final Lazy viewModel;
    public final ActivityResultLauncher<PostDetailActivity.Input> postDetailLauncher;
    public final ActivityResultLauncher<RecordActivity.Input> recordDetailLauncher;
    public final ActivityResultLauncher<RestaurantDetailsActivity.Input> restaurantLauncher;

    public ChatMessageFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, () -> new ComposeViewModelFactory(ChatMessageFragment.this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback2(this));
        postDetailLauncher = registerForActivityResult(new PostDetailContract(), PostDetailEventHandler.instance);
        recordDetailLauncher = registerForActivityResult(new RecordActivityContract(), RecordResultCallback2.instance);
        restaurantLauncher = registerForActivityResult(new RestaurantDetailsContract(), RestaurantDetailsResultCallback2.INSTANCE);
    }

    @Override
    public ChatViewModel getViewModel() {
        return (ChatViewModel) viewModel.getValue();
    }

    /** The chat's id, for the view model. */
    public final String getPostChatId() {
        return getPostchatid2();
    }

    /** The other member's user id (empty in a group chat), for the view model. */
    public final String getChatUserId() {
        return getPostId3();
    }

    /** The kind of card shared when the chat opened (see ChatFragment.postTypeProp). */
    public final int getChatType() {
        Object type = postTypeProp.getValue(PROPERTIES[6]);
        return type == null ? 0 : ((Number) type).intValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutMode = getChatUserId().isEmpty() ? 0 : 1;
        imageUrl = postPic == null ? "" : postPic;

        RecyclerView list = view.findViewById(R.id.rvChatList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ChatMessageAdapter adapter = new ChatMessageAdapter(requireContext(), new ArrayList<>());
        adapter.listener = new ChatMessageActionListener(this);
        chatAdapter = adapter;
        list.setAdapter(adapter);
        list.addOnLayoutChangeListener(new ChatListLayoutListener(this));

        view.findViewById(R.id.ivBack).setOnClickListener(new CloseFragmentClickListener(this));
        view.findViewById(R.id.ivInfo).setOnClickListener(new OpenChatClickListener(this));
        view.findViewById(R.id.ivSend).setOnClickListener(new SendMessageClickListener(this));
        view.findViewById(R.id.ivVoice).setOnClickListener(new VoiceToggleClickListener(this));
        view.findViewById(R.id.ivImage).setOnClickListener(new PermissionClickListener2(this));
        view.findViewById(R.id.ivHuifuClose).setOnClickListener(new HuifuHideClickListener(this));
        ((EditText) view.findViewById(R.id.etContent)).addTextChangedListener(new SendButtonTextWatcher(this));
        ((VoiceButton) view.findViewById(R.id.vbRecord)).setEnrecordVoiceListener(new VoiceRecordCallback(this));

        ChatViewModel chatViewModel = getViewModel();
        // The current user arrives first; UserProfileObserver then starts the stored-message
        // list and sends the card the chat was opened with.
        chatViewModel.getUserLiveData().observe(getViewLifecycleOwner(), new UserProfileObserver(this));
        chatViewModel.getCreateResult().observe(getViewLifecycleOwner(), EmptyResultObserver.INSTANCE);
        chatViewModel.messageStatus.observe(getViewLifecycleOwner(), new ChatResultObserver(chatViewModel, this));
        chatViewModel.getUploadState().observe(getViewLifecycleOwner(), new GroupInfoObserver2(this));
        chatViewModel.getChatGroupInfo().observe(getViewLifecycleOwner(), new ProfileNavigationObserver(this));
        chatViewModel.getNoticeResult().observe(getViewLifecycleOwner(), new ImagePermissionObserver(this));
    }
}
