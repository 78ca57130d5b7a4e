package app.profile;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import app.base.MediaFileCreator;
import app.ui.bottommenu.ActionSheet;

/**
 * The picture-source sheet of the edit-profile screen: row 0 picks an image from the gallery
 * (result code 1), row 1 takes a photo into tempFile (result code 100). Both results go on to the
 * crop screen in onActivityResult.
 */
public final class ImageSourceMenuListener implements ActionSheet.CommentMenuCallback {
    public final EditProfileFragment fragment;

    public ImageSourceMenuListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(TextView textView, int position) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        if (position == 0) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            fragment.startActivityForResult(pick, 1);
        } else if (position == 1) {
            MediaFileCreator.MediaResult photo = MediaFileCreator.createImageFile(context,
                    new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.PhotoType.instance));
            if (photo == null) {
                return;
            }
            fragment.tempFile = photo.file;
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, photo.uri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fragment.startActivityForResult(capture, 100);
        }
    }
}
