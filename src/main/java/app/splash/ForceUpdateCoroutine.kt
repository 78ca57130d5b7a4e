/*
 * Turns the force-update check into a splash state. A null response or any exception gives
 * RetryState. The hard check wins over the soft one: below-hard or broken gives EmptyState, and
 * below-soft gives OfflineState. Otherwise the data is fetched.
 */
package app.splash

import app.forceupdate.ForceUpdateLogic
import app.splash.SplashViewModel.SplashState

suspend fun ForceUpdateCoroutine(viewModel: SplashViewModel) {
    try {
        val response = ForceUpdateLogic.getForceUpdate("2.3.1")
        if (response == null) { viewModel.mutableState.value = SplashState.RetryState.INSTANCE; return }
        if (response.isBelowHard() || response.isBroken()) { viewModel.mutableState.value = SplashState.EmptyState.INSTANCE
        } else {  if (response.isBelowSoft()) { viewModel.mutableState.value = SplashState.OfflineState.INSTANCE
        } else { viewModel.fetchData() } }
    } catch (ex: Exception) { viewModel.mutableState.value = SplashState.RetryState.INSTANCE }
}
