/*
 * Puts the splash screen back into loading, then fetches the data again.
 */
package app.splash

suspend fun ClickLaterCoroutine(viewModel: SplashViewModel) {
    viewModel.mutableState.value = SplashViewModel.SplashState.LoadingState.INSTANCE
    viewModel.fetchData()
}
