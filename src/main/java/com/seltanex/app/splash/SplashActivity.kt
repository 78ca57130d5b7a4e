/*
 * Shows the splash layout and reacts to states from SplashViewModel while the activity is at least
 * STARTED. Each state either does nothing, shows a blocking dialog, or starts the next activity
 * and finishes. Idle and Loading leave the screen as it is. The update dialogs send users to the
 * store, and the retry and later buttons send SplashAction.Reload back to the view model. Every
 * dialog is non-cancelable, so pressing a button is the only way to close it.
 */
package com.seltanex.app.splash

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.activity.BaseActivity
import com.seltanex.app.startup.SplashAction
import app.splash.SplashViewModel
import app.splash.SplashViewModel.SplashState
import app.splash.SplashViewModelFactory
import app.splash.endpoint.SplashEndPoint
import com.seltanex.app.R
import com.seltanex.app.navigation.NavigationActivity
import com.seltanex.app.obdazo.ObdaZoActivity
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    /**
     * The factory receives this activity, and the view model is scoped to it, so it survives
     * configuration changes.
     */
    private val viewModel: SplashViewModel by viewModels { SplashViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash_activity)

        // Only the first creation launches the collector; a recreated activity with saved state
        // does not start collection.
        if (savedInstanceState == null) {
          lifecycleScope.launch {
              // repeatOnLifecycle cancels the collector below STARTED and restarts it on return,
              // so dialogs and navigation are not triggered while the activity is stopped.
              repeatOnLifecycle(Lifecycle.State.STARTED) {
                  viewModel.stateFlow.collect { handleState(it) }
              }
          }
        }
    }

    // Falls back to the web store page when no app can open the market link.
    private fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.seltanex.app")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.seltanex.app")))
        }
    }

    private fun handleState(state: SplashState) {
        when (state) {
            SplashState.IdleState.INSTANCE -> {}
            SplashState.LoadingState.INSTANCE -> {}
            SplashState.EmptyState.INSTANCE -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.app_version_update_title)
                    .setMessage(R.string.app_version_update_message)
                    .setPositiveButton(getString(R.string.app_version_update_button_update)) { _, _ ->
                        openPlayStore()
                        // Finishing after opening the store means the empty state offers no way
                        // back into the app.
                        finish()
                    }
                    .setCancelable(false)
                    .show()
            }
            // Shows the same dialog as EmptyState, but the activity stays open and the later
            // button asks for a reload instead.
            SplashState.OfflineState.INSTANCE -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.app_version_update_title)
                    .setMessage(R.string.app_version_update_message)
                    .setPositiveButton(getString(R.string.app_version_update_button_update)) { _, _ ->
                        openPlayStore()
                    }
                    .setNegativeButton(getString(R.string.app_version_update_button_later)) { _, _ ->
                        viewModel.sendAction(SplashAction.Reload)
                    }
                    .setCancelable(false)
                    .show()
            }
            is SplashState.NavigateState -> {
                when (state.endPoint) {
                    // HomeEndPoint (signed in) opens NavigationActivity and SignInEndPoint opens
                    // the pre-login ObdaZoActivity; finish() takes the splash off the back stack.
                    SplashEndPoint.HomeEndPoint.INSTANCE -> {
                        startActivity(Intent(this, NavigationActivity::class.java))
                        finish()
                    }
                    SplashEndPoint.SignInEndPoint.INSTANCE -> {
                        startActivity(Intent(this, ObdaZoActivity::class.java))
                        finish()
                    }
                }
            }
            // Retry sends Reload, the same action the later button uses.
            SplashState.RetryState.INSTANCE -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(R.string.general_error)
                    .setPositiveButton(getString(R.string.retry)) { _, _ ->
                        viewModel.sendAction(SplashAction.Reload)
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
