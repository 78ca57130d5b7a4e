package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine bodies SplashViewModel starts (Java builds them with a trailing completion).

/** The start of the splash: the version check, then the user fetch. */
class FetchDataAction(private val viewModel: SplashViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ForceUpdateCoroutine(viewModel)
}

/** SplashAction.Reload: loading state, then the user fetch. */
class ReloadAction(private val viewModel: SplashViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClickLaterCoroutine(viewModel)
}

/** SplashViewModel.loadData's body. */
class LoadDataAction(private val viewModel: SplashViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchData()
}

/** Fetches the signed-in user and navigates to home or sign-in. */
suspend fun SplashViewModel.fetchData() = GetUserCoroutine(this)
