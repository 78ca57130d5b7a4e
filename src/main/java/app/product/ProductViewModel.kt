/*
 * Holds the product list screen's state as LiveData. products collects loaded pages, and
 * mergedItems is fed from it through ProductListObserver. selectedCategory decides which loader
 * coroutine retrieveList starts. Construction registers that observer and then starts the first
 * load. Each page arrives through applyProductPage, which appends it and stores the next-page
 * token in message.
 */
package app.product

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.product.action.ProductAction
import app.product.category.picker.ProductCategoryDisplay
import app.social.model.CampaignProductList
import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.ProductCategory
import kotlinx.coroutines.launch

class ProductViewModel(val loadingViewModel: LoadingViewModel) :
    ViewModel() {
    private val tag = "ProductViewModel"

    @JvmField
    val loading = MutableLiveData<Boolean>(false)
    @JvmField
    val mergedItems = MediatorLiveData<List<Any>>()
    @JvmField
    val products = MutableLiveData<List<CampaignProduct>>()
    @JvmField
    val refreshing = MutableLiveData<Boolean>()
    @JvmField
    val productEvent = MutableLiveData<Event<ProductAction>>()
    @JvmField
    val selectedCategory = MutableLiveData(
        ProductCategoryDisplay(
            ProductCategory.TRENDS
        )
    )
    @JvmField
    val message = MutableLiveData<String?>(null)


    init {
        // ProductListObserver is called with each new products value to rebuild mergedItems.
        mergedItems.addSource(products, ProductListObserver(this))
        retrieveList()
    }

    fun fetchAllProducts() =
        viewModelScope.launch { GetTrendsListCoroutine(this@ProductViewModel)() }

    /**
     * Appends rather than replaces; for example, 20 loaded products plus a 10-item page gives a
     * new 30-item list.
     */
    fun applyProductPage(productPage: CampaignProductList) {
        message.value = productPage.nextToken
        val newData = mutableListOf<CampaignProduct>()
        val items = productPage.items
        val data = products.value
        data?.let { newData.addAll(it) }
        newData.addAll(items)
        // A fresh list is assigned instead of changing the old one, so the products observers see
        // a new value.
        products.value = newData.toList()
    }

    fun openCategory() {
        productEvent.value = Event(ProductAction.DisplayAction(selectedCategory.value))
    }

    // The category title and its arrow in the action bar open the category picker
    fun clearState() = openCategory()

    /**
     * Resets the lists, the token and the loading flag before reloading from scratch. refreshing
     * is set back to false right away, because retrieveList only launches the load and returns.
     */
    fun refresh() {
        refreshing.value = true
        mergedItems.value = emptyList()
        products.value = emptyList()
        message.value = null
        loading.value = false
        retrieveList()
        refreshing.value = false
    }

    fun retrieveList() = viewModelScope.launch {
        // A null category and TRENDS both load the trends list; any other category loads that
        // category's list.
        when (val category = selectedCategory.value?.category) {
            null -> fetchAllProducts()
            ProductCategory.TRENDS -> fetchAllProducts()
            else -> viewModelScope.launch { GetCategoryListCoroutine(this@ProductViewModel, category)() }
        }
    }
}
