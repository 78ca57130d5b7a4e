package app.chat.ui

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * registerForActivityResult for the screens' Java callbacks, which implement the raw
 * ActivityResultCallback (their onActivityResult takes the contract's output as Object).
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<*>
): ActivityResultLauncher<I> = registerForActivityResult(contract, callback as ActivityResultCallback<O>)
