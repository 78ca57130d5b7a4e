/*
 * Click handler that opens CreatePostActivity from the top menu fragment as an activity started
 * for a result, so its outcome returns to that fragment.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seltanex.app.post.CreatePostActivity;

public final class CreatePostClickListener implements View.OnClickListener {
    public final TopMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Request code 10000 is the code the fragment's onActivityResult sees when the post screen
        // finishes.
        fragment.startActivityForResult(new Intent(fragment.getContext(), CreatePostActivity.class), 10000);
    }

    public CreatePostClickListener(TopMenuFragment fragment) {
        this.fragment = fragment;
    }
}
