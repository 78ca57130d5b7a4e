package app.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ProductDetailPageResumeCoroutine(val it: ProductDetailViewModel) {

    suspend operator fun invoke() {
        // Both loads start together, so comments never wait on the product query.
        it.viewModelScope.launch { RetrieveProductCoroutine(it)() }
        it.viewModelScope.launch { RetrieveCommentCoroutine(it)() }
    }

}
