/*
 * Handles the Boolean result of an activity launch. On true it takes the fragment's
 * tempImageFileResult and, when its size check passes, logs the file's uri and path. It then adds
 * them to the group view model's media as a single pair.
 */
package app.chat.ui;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.base.MediaFileCreator.MediaResult;
import app.ui.helpers.UiHelpers;
import app.ui.viewmodel.ChatCreateGroupViewModel;

import app.util.CoroutineUtils;

import kotlin.Pair;

public final class FileUploadObserver implements ActivityResultCallback<Boolean> {
    public final ChatCreateGroupFragment fragment;

    public FileUploadObserver(ChatCreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean t) {
        if ((Boolean) t) {
            MediaResult result = fragment.tempImageFileResult;
            // Requires the fragment's tempImageFileResult to be set and UiHelpers.divide of its
            // length by 1024 to be above zero.
            if (result != null
                    && UiHelpers.divide(result.file.length() , 1024 , "valueOf(it.file.length() / 1024)") > 0) {
                Log.e("TAG" , "fileSize=1=" + result.uri);
                Log.e("TAG" , "fileSize=2=" + result.absolutePath);
                ChatCreateGroupViewModel viewModel = fragment.getGroupViewModel();
                Uri uri = result.uri;
                String absolutePath = result.absolutePath;
                // addMedia takes a collection of (uri, path) pairs, so the single pair is wrapped
                // here.
                viewModel.addMedia(CoroutineUtils.collectionOf(new Pair<>(uri , absolutePath)));
            }
        }
    }
}
