package app.post

import android.content.Context
import android.net.Uri
import app.base.getFilePath as filePathOf
import com.seltanex.app.general.MvmActionBar

/*
 * Helpers in the call forms CreatePostFragment uses: its action-bar buttons with named
 * arguments, and app.base helpers called in another (receiver / plain) form.
 */

/** A text button of the action bar (MvmActionBar's TextResComponent). */
fun TextButton(titleRes: Int, fontSizeRes: Int, fontColorRes: Int, fontFamilyRes: Int, listener: () -> Unit): MvmActionBar.Component =
    MvmActionBar.Component.TextResComponent(titleRes, fontSizeRes, fontColorRes, fontFamilyRes, listener)

/** An icon button of the action bar (MvmActionBar's IconResComponent), [color] its tint. */
fun ActionBarButton(resId: Int, color: Int?, listener: () -> Unit): MvmActionBar.Component =
    MvmActionBar.Component.IconResComponent(resId, color, listener)

fun getFilePath(context: Context, uri: Uri): String? = context.filePathOf(uri)

/** Whether [context] holds all [permissions] (CreatePostFragment's check, called on the fragment). */
fun CreatePostFragment.hasPermissions(context: Context, permissions: List<String>): Boolean =
    with(this) { context.hasPermissions(permissions) }

/** Runs AddMediaContinuation's body (it does not suspend), as `AddMediaContinuation(viewModel)()`. */
fun AddMediaContinuation(viewModel: CreatePostViewModel): () -> Any? =
    { AddMediaContinuation(viewModel, null).invokeSuspend(Unit) }
