package app.report;

import app.base.LoadingViewModel;

import e.a.a.report.category.ReportCategory;

import java.util.List;

import k.p.c0;
import k.p.u;

import n.q.b.p_2;

/**
 * Holds the post and user being reported and exposes the list of report categories.
 */
public final class ReportViewModel extends c0 {
    public final LoadingViewModel loadingViewModel;
    public final String postId;
    public final String tag = "ReportViewModel";
    public final String userId;
    /**
     * Filled with every ReportCategory in declaration order as soon as the view model is built.
     */
    public final u<List<ReportCategory>> categories = new u<>();
    public final u<n.l_2> submitted = new u<>();

    public ReportViewModel(LoadingViewModel loadingViewModel, String postId, String userId) {
        this.loadingViewModel = loadingViewModel;
        this.postId = postId;
        this.userId = userId;
        // Publishes all report categories once the view model is created.
        @n.o.j.a.e_2(c = "com.seltanex.app.report.ReportViewModel$1", f = "ReportViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadCategories extends n.o.j.a.h implements p_2 {
            @Override
            public Object k(Object scope, Object continuation) {
                n.o.d completion = (n.o.d) continuation;
                ReportViewModel viewModel = ReportViewModel.this;
                if (completion != null) {
                    completion.c();
                }
                n.l_2 unit = n.l_2.a;
                n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
                e.p.a.h.E0(unit);
                // Both k and o set the same full list, so either path leaves categories identical.
                viewModel.categories.l(e.p.a.h.K0(ReportCategory.values()));
                return unit;
            }

            @Override
            public final Object o(Object result) {
                n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
                e.p.a.h.E0(result);
                ReportViewModel.this.categories.l(e.p.a.h.K0(ReportCategory.values()));
                return n.l_2.a;
            }

            public LoadCategories(n.o.d<? super LoadCategories> completion) {
                super(2, (n.o.d) completion);
            }

            @Override
            public final n.o.d<n.l_2> b(Object value, n.o.d<?> completion) {
                return (n.o.d<n.l_2>) (n.o.d) new LoadCategories((n.o.d) completion);
            }
        }
        // Launched from the constructor, so observers of categories never need to ask for loading.
        e.p.a.h.a0(k.i.b.f.w(this), null, null, new LoadCategories(null), 3, null);
    }

    @Override
    public void b() {
    }
}
