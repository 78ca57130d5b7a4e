package app.network.query

import app.social.model.SearchFoodShopComments

// Joins Operations.kt once SearchFoodShopCommentsCoroutine builds (it needs app.ui.helpers.UiHelpers).
suspend fun SearchFoodShopCommentsCoroutine(userId: String?, filter: Map<String, Any?>, from: Int, limit: Int): SearchFoodShopComments? =
    runOperation(SearchFoodShopCommentsCoroutine(userId, filter, from, limit, null))

