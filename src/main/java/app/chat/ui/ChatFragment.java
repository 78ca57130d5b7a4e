package app.chat.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltanex.app.R;
import com.seltanex.app.profile.ProfileActivity;
import com.seltanex.app.ui.act.ChatGroupUserActivity;
import com.seltanex.app.ui.act.ChatPrivateActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.ContainerFragment;
import app.base.LazyValue;
import app.base.MediaFileCreator;
import app.chat.model.ChatItem;
import app.chat.search.ChatGroupUserContract;
import app.chat.search.ChatPrivateContract;
import app.profile2.ProfileResultContract;
import app.ui.bean.MessageType;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.dialog.AnchorPopupDialog;
import app.ui.viewmodel.ChatViewModel;
import app.ui.viewmodel.SendVoiceMessageKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The conversation screen's state and actions. ChatMessageActivity shows it as
 * ChatMessageFragment, which builds the views; the listeners that only need this state name it
 * ChatFragment. It holds the chat the arguments name, the message list adapter, the reply and
 * media-pick state, and the result launchers its listeners start.
 */
public abstract class ChatFragment extends ContainerFragment {
    public static final Companion Companion = new Companion(null);

    /** The same companion under the name half of the listeners use. */
    public static final Companion COMPANION = Companion;

    /** The first list position. */
    public static final int ZERO = 0;

    /** Storage and camera, asked for before the image sheet opens. */
    public static final List<String> REQUIRED_PERMISSIONS = CollectionsKt.listOf(new String[]{
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"});

    /** Keys of the argument delegates, at the indexes their readers use (0 to 4 the shared card, 6 the type, 13 the picture). */
    public static final KProperty<Object>[] PROPERTIES;

    static {
        String[] names = {"postPost", "postRecord", "postRestaurant", "postUser", "postGroup", "postchatid",
                "postType", "postId", "postName", "listChat", "postShareText", "postShareName", "postShare", "postPic"};
        KProperty[] properties = new KProperty[names.length];
        for (int i = 0; i < names.length; i++) {
            String getter = "get" + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1);
            properties[i] = Reflection.property1(new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(ChatFragment.class), names[i], getter + "()Ljava/lang/Object;"));
        }
        PROPERTIES = properties;
    }

    /** The card shared into the chat when it opens, one per kind (ChatMessageActivity's extras). */
    public final LazyValue postPostProp = argument("POST_POSTPOST");
    public final LazyValue postRecordProp = argument("POST_RECORD");
    public final LazyValue postRestaurantProp = argument("POST_RESTAURANT");
    public final LazyValue postUserProp = argument("POST_USER");
    public final LazyValue postGroupProp = argument("POST_GROUP");
    /** Which card to share: 0 post, 1 record, 2 restaurant, 3 group, 4 user; other values share nothing. */
    public final LazyValue postTypeProp = argument("POST_TYPE");
    public final LazyValue postPicProp = argument("POST_Pic");

    /** The other member's picture in a private chat, passed on to the chat-info screen. */
    public String imageUrl = "";

    /** 1 for a private chat (the arguments name the other member), 0 for a group chat. */
    public int layoutMode;

    /** Raised once the first batch of stored messages has been turned into list items. */
    public int lastPosition;

    /** The message list's adapter (ChatItem rows). */
    public BaseQuickAdapter chatAdapter;

    /** Pictures of the first group members, for the header. */
    public ArrayList<String> mediaPaths = new ArrayList<>();

    /** The file a camera shot is written to, until the shot is sent. */
    public MediaFileCreator.MediaResult pickedImage;

    /** The copy/delete/reply menu of a long-pressed message, while it is shown. */
    public AnchorPopupDialog inputPanel;

    /** True between choosing "reply" on a message and sending the reply. */
    public boolean replying;

    public final ActivityResultLauncher<String[]> multiDocLauncher;
    public final ActivityResultLauncher<ChatPrivateActivity.Input> chatPrivateLauncher;
    public final ActivityResultLauncher<ChatGroupUserActivity.Input> chatGroupLauncher;
    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;
    public final ActivityResultLauncher<android.net.Uri> takePictureLauncher;
    /** Registered by ChatMessageFragment, whose callback opens the image sheet once granted. */
    public ActivityResultLauncher<String[]> permissionLauncher;

    public ChatFragment() {
        // Launchers are registered at construction, before the fragment is created.
        multiDocLauncher = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new UriListCallback(this));
        chatPrivateLauncher = registerForActivityResult(new ChatPrivateContract(), ChatPrivateResultHandler.INSTANCE);
        chatGroupLauncher = registerForActivityResult(new ChatGroupUserContract(), GroupUserResultCallback.instance);
        profileLauncher = registerForActivityResult(new ProfileResultContract(), ProfileResultCallback.INSTANCE);
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new FileSendCallback(this));
    }

    private LazyValue argument(String key) {
        return new LazyValue(() -> {
            Bundle arguments = getArguments();
            return arguments == null ? null : arguments.getSerializable(key);
        });
    }

    private String stringArgument(String key) {
        Bundle arguments = getArguments();
        Serializable value = arguments == null ? null : arguments.getSerializable(key);
        return value == null ? "" : value.toString();
    }

    /** The other member's user id (empty for a group chat). */
    public final String getPostId3() {
        return stringArgument("POST_ID");
    }

    /** The chat's title: the other member's name or the group's name. */
    public final String getPostName2() {
        return stringArgument("POST_Name");
    }

    /** The chat's id. */
    public final String getPostchatid2() {
        return stringArgument("POST_Chatid");
    }

    public abstract ChatViewModel getViewModel();

    /** Stored messages are turned into list items only on the first pass. */
    public final boolean isFirstLoad() {
        return lastPosition == 0;
    }

    /** A new list item of the given kind; the renderer fills in its side and message. */
    public final ChatItem buildMessage(MessageType type) {
        ChatItem item = new ChatItem();
        item.setType(type);
        return item;
    }

    public final boolean hasAllPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /** The gallery/camera sheet; MediaPickerOptionListener handles the choice. */
    public final void showImageSourceDialog() {
        ActionSheet actionSheet = new ActionSheet(requireActivity());
        actionSheet.items.add(new MenuItem(getString(R.string.gallery), R.mipmap.icon_dialog_photos, MenuItem.ItemStyle.COMMON));
        actionSheet.items.add(new MenuItem(getString(R.string.camera), R.mipmap.icon_dialog_photo, MenuItem.ItemStyle.COMMON));
        actionSheet.callback = new MediaPickerOptionListener(this);
        actionSheet.show();
    }

    /** Takes a photo into a new file; FileSendCallback sends it once the camera returns. */
    public final void handlePickedImage() {
        pickedImage = MediaFileCreator.createImageFile(requireContext(),
                new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.PhotoType.instance));
        takePictureLauncher.launch(pickedImage.uri);
    }

    /** Uploads a finished voice recording and sends it into this chat. */
    public final void sendVoiceMessage(String path, int seconds) {
        SendVoiceMessageKt.sendVoiceMessage(getViewModel(), path, seconds, getPostchatid2());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
