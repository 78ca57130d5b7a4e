package app.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

internal class ProductDetailPageResumeCoroutine(val it: ProductDetailViewModel) {

    suspend operator fun invoke() {
        // Both loads start together, so comments never wait on the product query.
        it.viewModelScope.launch { RetrieveProductCoroutine(it)() }
        it.viewModelScope.launch { RetrieveCommentCoroutine(it)() }
    }

}

/**
 * The coroutine body the detail screen launches from Java on resume: loads the product and its comments.
 */
class ProductDetailPageResumeAction(
    private val viewModel: ProductDetailViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProductDetailPageResumeCoroutine(viewModel)()
}
