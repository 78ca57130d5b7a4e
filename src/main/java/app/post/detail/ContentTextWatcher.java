/*
 * Mirrors every edit in the text field it is attached to into the view model's content value, so
 * the view model sees the typed text without reading the view.
 */
package app.post.detail;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContentTextWatcher implements TextWatcher {

    public final PostDetailFragment fragment;

    public ContentTextWatcher(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PostDetailViewModel viewModel = this.fragment.getViewModel();
        // String.valueOf turns a null sequence into the text "null" instead of throwing.
        String content = String.valueOf(charSequence);
        viewModel.content.setValue(content);
    }
}
