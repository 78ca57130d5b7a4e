/*
 * Chooses where the splash screen goes next. UserFetcher runs on the IO dispatcher; a null result
 * sends the user to sign-in, and any other result goes to home.
 */
package app.splash

import app.network.query.UserFetcher
import app.splash.SplashViewModel.SplashState
import app.splash.endpoint.SplashEndPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GetUserCoroutine(viewModel: SplashViewModel) {
    val isLoggedIn = withContext(Dispatchers.IO) {UserFetcher()}
    if (isLoggedIn == null) { viewModel.mutableState.value = SplashState.NavigateState(SplashEndPoint.SignInEndPoint.INSTANCE)
    } else { viewModel.mutableState.value = SplashState.NavigateState(SplashEndPoint.HomeEndPoint.INSTANCE) }
}
