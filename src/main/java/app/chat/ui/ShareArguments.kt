package app.chat.ui

import androidx.fragment.app.Fragment
import app.base.LazyDelegate
import app.base.fragmentArgument as baseFragmentArgument

/** fragmentArgument as the share screen names its key (argumentKey); reads the same arguments bundle. */
fun <T> Fragment.fragmentArgument(argumentKey: String): LazyDelegate<Fragment, T> =
    baseFragmentArgument<T>(argumentKey)
