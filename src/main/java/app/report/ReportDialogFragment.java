/*
 * Dialog that fills the screen over a transparent window and lists report categories for a post
 * and a user, whose ids arrive as arguments through newInstance. Once the activity is created, it
 * wires the close and cancel taps, fills a RecyclerView through ReportAdapter and observes
 * ReportViewModel. Emitted categories feed the list, and any submitted value sets a fragment
 * result and dismisses the dialog. A row tap launches SetCategoryCoroutine in the view model's
 * scope with the tapped position. Both view models come lazily from this fragment's own store, so
 * they last as long as the dialog.
 */
package app.report;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.base.LoadingViewModel;

import com.seltanex.app.R;

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ReportDialogFragment extends DialogFragment {
    /**
     * Property references for postId and userId, in that order, built once in the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final ReportDialogFragment.Companion Companion;
    /**
     * Lazy reads of the arguments under the same keys that newInstance writes.
     */
    public final LazyValue postId = AppUtilsKt.fragmentArgument(this, "POST_ID", null);
    public final LazyValue userId = AppUtilsKt.fragmentArgument(this, "USER_ID", null);
    /**
     * A LoadingViewModel held in this fragment's store, made through ReportViewModelFactory and
     * created on the first getValue.
     */
    public final Lazy dialogViewModel;
    /**
     * A ReportViewModel made by ReportViewModelFactory2 with this fragment. It is created on the
     * first getValue, which happens in onActivityCreated.
     */
    public final Lazy viewModel;

    static {
        KProperty[] properties = new KProperty[4];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReportDialogFragment.class),
                "postId", "getPostId()Ljava/lang/String;");
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReportDialogFragment.class),
                "userId", "getUserId()Ljava/lang/String;");
        delegatedProperties = properties;
        Companion = new ReportDialogFragment.Companion(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The container and cancel views must be in the layout. Unlike the list, they are not
        // null-checked, so a missing one fails with NullPointerException.
        View view = getView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vRestContainer)))
                .setOnClickListener(new CloseClickListener(this));
        View view1 = getView();
        ((TextView) (view1 == null ? null : view1.findViewById(R.id.vCancel)))
                .setOnClickListener(new CancelClickListener(this));
        View view2 = getView();
        RecyclerView reportList = (RecyclerView) (view2 != null ? view2.findViewById(R.id.vReport) : null);
        if (reportList != null) {
            reportList.setLayoutManager(new LinearLayoutManager(reportList.getContext()));
            reportList.addItemDecoration(new PaddingItemDecoration());
            ReportAdapter adapter = new ReportAdapter();
            // The listener is set before the adapter is attached, so no tap can arrive without
            // one.
            adapter.itemClickListener = new ReportAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ReportViewModel value = (ReportViewModel) ReportDialogFragment.this.viewModel.getValue();
                    Context context = view.getContext();
                    app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), null, null, new SetCategoryCoroutine(value, position, context, null),
                            3, null);
                }
            };
            reportList.setAdapter(adapter);
        }
        // Observers are bound to the view lifecycle, so they stop with the view. The list observer
        // finds the adapter through the RecyclerView, which is why the adapter is attached first.
        ReportViewModel value = (ReportViewModel) viewModel.getValue();
        value.categories.observe(getViewLifecycleOwner(), new ReportListObserver(this));
        value.submitted.observe(getViewLifecycleOwner(), new ReportResultObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretching the window to the whole screen and clearing its background lets the
                // inflated layout cover the screen with nothing drawn behind it by the window.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public ReportDialogFragment() {
        // Both view models use ViewModelStoreLookup over a FragmentLookup that returns this
        // fragment, so kinds 0 and 1 resolve to the same store. The two view models differ only in
        // their factory.
        ViewModelFactoryProvider factoryProvider = ViewModelFactoryProvider.INSTANCE;
        FragmentLookup ownerLookup = new FragmentLookup(0, this);
        dialogViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingViewModel.class),
                new ViewModelStoreLookup(0, ownerLookup), factoryProvider);
        final class ReportFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ReportViewModelFactory2(ReportDialogFragment.this);
            }

            public ReportFactoryProducer() {
                super(0);
            }
        }
        ReportFactoryProducer factoryProducer = new ReportFactoryProducer();
        FragmentLookup hostLookup = new FragmentLookup(1, this);
        viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ReportViewModel.class),
                new ViewModelStoreLookup(1, hostLookup), factoryProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.report_dialog_fragment, container, false);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Either id may be null; the keys must match the ones read by postId and userId.
         */
        public final ReportDialogFragment newInstance(String postId, String userId) {
            ReportDialogFragment fragment = new ReportDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("POST_ID", postId);
            bundle.putString("USER_ID", userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /** Companion.newInstance as Kotlin callers call it (ReportDialogFragment.newInstance). */
    public static ReportDialogFragment newInstance(String postId, String userId) {
        return Companion.newInstance(postId, userId);
    }
}
