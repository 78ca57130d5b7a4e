package app.chat.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.ui.viewmodel.ChatGroupGetUserInfoCoroutine;
import app.ui.viewmodel.ChatGroupViewModel;
import app.profile2.ProfileResultContract;
import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;
import com.seltanex.app.profile.ProfileActivity;

import java.util.Objects;

/**
 * Header of a one-to-one chat. It reads the peer's name, picture and ids from fragment arguments,
 * asks ChatGroupViewModel for the peer's info and wires up the header buttons.
 */
public final class PrivateMessageFragment extends ContainerFragment {

    /**
     * Indexed in delegate order: 0 postId, 1 postName, 2 toUrl, 3 postchatid. The array has five
     * slots, and slot 4 stays null.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public static boolean initialized;
    public String pendingText = "";

    /**
     * These keys must match the ones used when the arguments Bundle is built, case included.
     */
    public final LazyValue postIdDelegate = AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_ID", null, 2);
    public final LazyValue postNameDelegate = AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_Name", null, 2);
    /**
     * This value is read through properties[2], whose name is "toUrl".
     */
    public final LazyValue postPicDelegate= AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_Pic", null, 2);
    public final LazyValue postChatIdDelegate= AppUtilsKt.fragmentArgument(PrivateMessageFragment.this, "POST_Chatid", null, 2);


    public final k.a.f.c<ProfileActivity.Input> profileLauncher;


    public final n.d viewModel;

    static {
        // Property references used by the argument delegates
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[5];
        kotlin.jvm.internal.PropertyReference1Impl postIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(n.q.c.w.a(PrivateMessageFragment.class), "postId", "getPostId()Ljava/lang/String;");
        n.q.c.x reflectionFactory = n.q.c.w.a;
        Objects.requireNonNull(reflectionFactory);
        properties[0] = postIdProperty;
        kotlin.jvm.internal.PropertyReference1Impl postNameProperty = new kotlin.jvm.internal.PropertyReference1Impl(n.q.c.w.a(PrivateMessageFragment.class), "postName", "getPostName()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[1] = postNameProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl toUrlProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(n.q.c.w.a(PrivateMessageFragment.class), "toUrl", "getToUrl()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[2] = toUrlProperty;
        kotlin.jvm.internal.PropertyReference1Impl postChatIdProperty = new kotlin.jvm.internal.PropertyReference1Impl(n.q.c.w.a(PrivateMessageFragment.class), "postchatid", "getPostchatid()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[3] = postChatIdProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
        // Set last, so it is true only after delegatedProperties and Companion are assigned.
        initialized = true;
        // Permission list; the result is not kept
        n.m.e_2.s(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"});
    }

    public PrivateMessageFragment() {
        // Registered in the constructor because activity result launchers must be registered
        // before the fragment reaches CREATED. The callback does nothing with the result.
        k.a.f.c launcher = registerForActivityResult(new ProfileResultContract(), ProfileResultCallback3.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launcher,
                "registerForActivityResult(\n        ProfileContract()\n    ) {\n//        viewModel.refreshPostAndCreator(it?.postId)\n    }");
        profileLauncher = launcher;
        final class OwnerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object e() {
                return new ChatViewModelFactory5(PrivateMessageFragment.this);
            }
            OwnerFactory() {
                super(0);
            }
        }

        OwnerFactory factoryProducer = new OwnerFactory();
        FragmentProvider ownerProducer = new FragmentProvider(PrivateMessageFragment.this);
        // The view model is scoped to this fragment's own store, because FragmentProvider returns
        // the fragment. ChatViewModelFactory5 builds it on the first getValue().
        viewModel = k.i.b.f.n(PrivateMessageFragment.this, n.q.c.w.a(ChatGroupViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent, the root's layout_* attributes from the XML are ignored.
        View inflate = inflater.inflate(R.layout.fragemtn_chat_private_message,null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.fragemtn_chat_private_message, null)");
        return inflate;
    }

    @Override
    @s.a.a.m_2
    @SuppressLint({"UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChatGroupViewModel chatGroupViewModel = (ChatGroupViewModel) this.viewModel.getValue();
        LazyValue postIdDelegate = this.postIdDelegate;
        kotlin.reflect.KProperty<Object>[] properties = delegatedProperties;
        // POST_ID is used as the id of the user whose info is fetched.
        String userid = (String) postIdDelegate.getValue(properties[0]);
        Objects.requireNonNull(chatGroupViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userid,"userid");
        o.a.b0 scope = k.i.b.f.w(chatGroupViewModel);
        // The fetch runs asynchronously. Its result reaches the header only through the userInfo
        // observer registered below.
        e.p.a.h.a0(scope, null, null, new ChatGroupGetUserInfoCoroutine(chatGroupViewModel, userid, null), 3, null);


        View vname = getView() == null ? null : requireView().findViewById(R.id.vName);
        ((TextView) vname).setText((String) this.postNameDelegate.getValue(properties[1]));

        k.n.b.m_2 it = this.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(it);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "activity!!");
        String url = (String) this.postPicDelegate.getValue(properties[2]);
        View root = this.getView();
        View picView = root == null ? null : root.findViewById(R.id.vProPic);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picView, "vProPic");
        ImageView view1 = (ImageView) picView;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view1, "view");
        e.g.a.s.f requestOptions = (e.g.a.s.f) UiHelpers.f(200, (e.g.a.s.f) new e.g.a.s.f().e().y(R.mipmap.icon_group_message_logo).m
                (R.mipmap.icon_group_message_logo).z(e.g.a.h.HIGH).j(e.g.a.o.t.k_2.b), "RequestOptions()\n" +
                "            .centerCrop()\n" +
                "            .placeholder(R.mipmap.icon_group_message_logo) " +
                "//预加载图片\n" +
                "            .error(R.mipmap.icon_group_message_logo) //加载失败图片\n" +
                "            .priority(Priority.HIGH) //优先级\n" +
                "            .diskCacheStrategy(DiskCacheStrategy.NONE) " +
                "//缓存\n" +
                "            .transform(GlideRoundTransform(200))");

        e.g.a.c.b(it).n
                .e(it).u(url)
                .L_2(requestOptions).R(view1);


        View groupSwitchRoot = this.getView();
        View groupSwitch = groupSwitchRoot == null ? null : groupSwitchRoot.findViewById(R.id.ivGroupSwitch);
        kotlin.jvm.internal.Intrinsics.checkNotNull(groupSwitch);
        ((ImageView)groupSwitch).setOnClickListener(new GroupSwitchClickListener2(this));
        ChatGroupViewModel groupViewModel = (ChatGroupViewModel) this.viewModel.getValue();
        // Bound to getViewLifecycleOwner() rather than the fragment, so the observer's life ends
        // with this view.
        groupViewModel.userInfo.f(this.getViewLifecycleOwner(), new ProfileNameObserver(this));

        View fishRoot = this.getView();
        ((ImageView) (fishRoot == null ? null : fishRoot.findViewById(R.id.ivFishPrivate))).setOnClickListener(new FinishOnClickListener(this));
        View containerRoot = this.getView();
        ((RelativeLayout) (containerRoot == null ? null : containerRoot.findViewById(R.id.vProfileContainer))).setOnClickListener(new ProfileOpenClickListener(this));
    }


    /**
     * Holds nothing. The constructor argument is ignored, and only null is passed in.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
