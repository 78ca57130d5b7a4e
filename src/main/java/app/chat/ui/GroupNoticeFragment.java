/*
 * Shows a group notice list screen. On view creation it registers with EventBus and sets up the
 * notice RecyclerView, the back button, a fixed title and a disabled swipe-refresh. It also binds
 * a GroupNoticeViewModel from the fragment's own ViewModelStore, and that model's notices LiveData
 * feeds NoticeListObserver. A lazily created viewModel and an activity-result launcher for the
 * group user picker are set up at construction time. A GroupNoiteMessageEndPoint event posted on
 * the bus finishes the host activity, and the bus registration is dropped in onDestroy.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ContainerFragment;
import app.chat.adapter.GroupNoticeAdapter;
import app.chat.endpoint.GroupNoiteMessageEndPoint;
import app.notice.GroupNoticeViewModel;
import app.chat.search.ChatGroupUserContract;
import app.ui.viewmodel.RecordViewModel;
import e.a.a.view.NoSpacingDecoration;

import com.seltanex.app.ui.act.ChatGroupUserActivity;
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GroupNoticeFragment extends ContainerFragment {

    public static final int index = 0;

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onViewCreated(View v, Bundle savedInstanceState) {

        super.onViewCreated(v, savedInstanceState);

        // Returning here when the fragment has no context also skips the EventBus registration
        // below.
        if (getContext() == null) {
            return;
        }

        // Registration lets ChatCreaMessage receive bus events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        SwipeMenuRecyclerView rvNotice;
        GroupNoticeViewModel eventViewModel;
        ImageView ivReturn;
        TextView tvTitle;
        SwipeRefreshLayout swipeAllFoodRecord;

        View listParent = getView();
        rvNotice = (SwipeMenuRecyclerView) (listParent == null ? null : listParent.findViewById(com.seltanex.app.R.id.rvNotice));

        if (rvNotice != null) {
            // Vertical list without reverse layout, since 1 is LinearLayoutManager.VERTICAL.
            rvNotice.setLayoutManager(
                new LinearLayoutManager(rvNotice.getContext(), 1, false));
            rvNotice.addItemDecoration(new NoSpacingDecoration());

            GroupNoticeAdapter adapter = new GroupNoticeAdapter(2);
            // ChatMemberClickListener is given this fragment so that item clicks can reach it.
            adapter.listener = new ChatMemberClickListener(this);
            rvNotice.setAdapter(adapter);
        }

        View returnParent = getView();
        ivReturn = (ImageView) (returnParent == null ? null :
                returnParent.findViewById(com.seltanex.app.R.id.ivReturn));

        // CloseClickListener2 handles the back arrow.
        ivReturn.setOnClickListener(new CloseClickListener2(this));

        View titleParent = getView();
        tvTitle = (TextView) (titleParent == null ? null :
                titleParent.findViewById(com.seltanex.app.R.id.tvTitle));

        tvTitle.setText("群聊通知");

        Activity activity = getActivity();
        // The Android factory needs the Application, so the activity must be present here;
        // requireNonNull throws NullPointerException otherwise.
        Objects.requireNonNull(activity);
        ViewModelProvider.AndroidViewModelFactory factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());

        // looks the view model up in the fragment's store, creating it when missing
        ViewModelStore store = getViewModelStore();
        // As in ViewModelProvider, local and anonymous classes have no canonical name and are
        // rejected.
        String canonicalName = GroupNoticeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same default key string as ViewModelProvider.get, so a GroupNoticeViewModel
        // already stored under it through ViewModelProvider(this).get is reused, not duplicated.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.get(key);
        if (GroupNoticeViewModel.class.isInstance(model)) {
            // An existing model is passed to onRequery only when the factory implements
            // OnRequeryFactory.
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(model);
            }
        } else {
            // A new model is stored under the key, so later lookups in this store return the same
            // instance.
            model = factory.create(GroupNoticeViewModel.class);
            store.put(key, model);
        }
        eventViewModel = (GroupNoticeViewModel) model;

        // With the fragment as lifecycle owner, notices are delivered while the fragment is at
        // least started.
        eventViewModel.notices.observe(this,
                new NoticeListObserver(this));

        View refreshParent = getView();
        if (refreshParent != null) {
            swipeAllFoodRecord = (SwipeRefreshLayout) refreshParent
                    .findViewById(com.seltanex.app.R.id.swipeAllFoodRecord);
        } else {
            swipeAllFoodRecord = null;
        }

        // Pull-to-refresh is switched off for this screen.
        swipeAllFoodRecord.setEnabled(false);
    }

    public GroupNoticeFragment() {
        super();
    }

    /**
     * A lazy view model, resolved on first access from this fragment's ViewModelStore and built by
     * ChatViewModelFactory2 with the fragment's default creation extras; the class requested is
     * RecordViewModel.
     */
    public final Lazy viewModel;

    {
        final class FactorySupplier extends Lambda
                implements Function0 {

            FactorySupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ChatViewModelFactory2(GroupNoticeFragment.this);
            }
        }

        final class OwnerSupplier extends Lambda
                implements Function0 {

            OwnerSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return GroupNoticeFragment.this;
            }
        }

        final class StoreSupplier extends Lambda
                implements Function0 {

            final Function0 ownerProducer;

            StoreSupplier(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }

            @Override
            public Object invoke() {
                // The owner supplier returns this fragment, so the store is the fragment's own and
                // not the activity's.
                ViewModelStore vmStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                return vmStore;
            }
        }

        OwnerSupplier ownerSupplier = new OwnerSupplier();
        StoreSupplier storeSupplier = new StoreSupplier(ownerSupplier);
        FactorySupplier factorySupplier = new FactorySupplier();

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(RecordViewModel.class), storeSupplier, this::getDefaultViewModelCreationExtras,
                factorySupplier);
    }

    /**
     * Launcher for the group user picker contract; its results go to the shared
     * GroupUserResultCallback.instance.
     */
    public final ActivityResultLauncher<ChatGroupUserActivity.Input> contractLauncher;

    {
        final ActivityResultCallback resultCallback = GroupUserResultCallback.instance;

        // Registering in an instance initializer meets the rule that registerForActivityResult is
        // called before the fragment is created.
        ActivityResultLauncher result
                = registerForActivityResult(
                new ChatGroupUserContract(), resultCallback);

        contractLauncher = result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UseRequireInsteadOfGet")
    public final void ChatCreaMessage(GroupNoiteMessageEndPoint event) {

        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        activity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating with a null root means the layout's root layout_ attributes are not resolved
        // against a parent; the fragment machinery attaches the returned view.
        View view = inflater.inflate(com.seltanex.app.R.layout.fragment_group_layout,
            null);

        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /** The activity's LoadingViewModel (getTabViewModel), as this screen's view-model factory reads it. */
    public final app.base.LoadingViewModel getLoadingViewModel() {
        return getTabViewModel();
    }
}
