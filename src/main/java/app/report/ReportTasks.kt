package app.report

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A report reason picked in ReportDialogFragment ([position] in ReportCategory order). The code holds
 * no report request (the Report model has no fields), so picking a reason completes the report:
 * submitted fires, and ReportResultObserver hands the result back and closes the dialog.
 */
class SetCategoryCoroutine(
    private val viewModel: ReportViewModel,
    private val position: Int,
    private val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitted.value = Unit
    }
}
