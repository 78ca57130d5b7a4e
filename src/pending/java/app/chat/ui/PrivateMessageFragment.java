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
    public static final n.t.g<Object>[] delegatedProperties;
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
        n.t.g[] properties = new n.t.g[5];
        n.q.c.q_2 postIdProperty = new n.q.c.q_2(n.q.c.w.a(PrivateMessageFragment.class), "postId", "getPostId()Ljava/lang/String;");
        n.q.c.x reflectionFactory = n.q.c.w.a;
        Objects.requireNonNull(reflectionFactory);
        properties[0] = postIdProperty;
        n.q.c.q_2 postNameProperty = new n.q.c.q_2(n.q.c.w.a(PrivateMessageFragment.class), "postName", "getPostName()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[1] = postNameProperty;
        n.q.c.m_2 toUrlProperty = new n.q.c.m_2(n.q.c.w.a(PrivateMessageFragment.class), "toUrl", "getToUrl()Ljava/lang/String;");
        Objects.requireNonNull(reflectionFactory);
        properties[2] = toUrlProperty;
        n.q.c.q_2 postChatIdProperty = new n.q.c.q_2(n.q.c.w.a(PrivateMessageFragment.class), "postchatid", "getPostchatid()Ljava/lang/String;");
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
        n.q.c.j_2.d(launcher,
                "registerForActivityResult(\n        ProfileContract()\n    ) {\n//        viewModel.refreshPostAndCreator(it?.postId)\n    }");
        profileLauncher = launcher;
        final class OwnerFactory extends n.q.c.k_2 implements n.q.b.a {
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
        n.q.c.j_2.e(inflater, "inflater");
        // With a null parent, the root's layout_* attributes from the XML are ignored.
        View inflate = inflater.inflate(R.layout.fragemtn_chat_private_message,null);
        n.q.c.j_2.d(inflate, "inflater.inflate(R.layout.fragemtn_chat_private_message, null)");
        return inflate;
    }

    @Override
    @s.a.a.m_2
    @SuppressLint({"UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n.q.c.j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChatGroupViewModel chatGroupViewModel = (ChatGroupViewModel) this.viewModel.getValue();
        LazyValue postIdDelegate = this.postIdDelegate;
        n.t.g<Object>[] properties = delegatedProperties;
        // POST_ID is used as the id of the user whose info is fetched.
        String userid = (String) postIdDelegate.getValue(properties[0]);
        Objects.requireNonNull(chatGroupViewModel);
        n.q.c.j_2.e(userid,"userid");
        o.a.b0 scope = k.i.b.f.w(chatGroupViewModel);
        // The fetch runs asynchronously. Its result reaches the header only through the userInfo
        // observer registered below.
        e.p.a.h.a0(scope, null, null, new ChatGroupGetUserInfoCoroutine(chatGroupViewModel, userid, null), 3, null);


        View vname = getView() == null ? null : requireView().findViewById(R.id.vName);
        ((TextView) vname).setText((String) this.postNameDelegate.getValue(properties[1]));

        k.n.b.m_2 it = this.getActivity();
        n.q.c.j_2.c(it);
        n.q.c.j_2.d(it, "activity!!");
        String url = (String) this.postPicDelegate.getValue(properties[2]);
        View root = this.getView();
        View picView = root == null ? null : root.findViewById(R.id.vProPic);
        n.q.c.j_2.d(picView, "vProPic");
        ImageView view1 = (ImageView) picView;

        n.q.c.j_2.e(it, "activity");
        n.q.c.j_2.e(url, "imageUrl");
        n.q.c.j_2.e(view1, "view");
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
        n.q.c.j_2.c(groupSwitch);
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
        public Companion(n.q.c.f marker) {
        }
    }
}
