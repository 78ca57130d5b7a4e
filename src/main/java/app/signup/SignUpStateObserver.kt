/*
 * Reacts to sign-up error events read through getContentIfNotHandled. A Conflict goes back one
 * screen. A ServerError opens NavigationActivity and closes the activities of the current task.
 */
package app.signup

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.base.Event
import com.seltanex.app.navigation.NavigationActivity
import e.a.a.signup.validation.SignUpErrorState

class SignUpStateObserver(
    private val fragment: SignUpFragment,
    private val context: Context
) : Observer<Event<SignUpErrorState>> {
    override fun onChanged(value: Event<SignUpErrorState>) {
        // An event that was already handled yields null here. Null and any other error state both
        // fall to the empty else branch.
        var test: SignUpErrorState? = value.getContentIfNotHandled()
        when (test) {
            is SignUpErrorState.Conflict -> {
                fragment.activity?.onBackPressed()
            }
            is SignUpErrorState.ServerError -> {
                fragment.startActivity(Intent(context, NavigationActivity::class.java))
                if (fragment.activity != null)
                    (fragment.activity as FragmentActivity).finishAffinity()
                else fragment.activity?.finish()
            }
            else -> {}
        }
    }
}
