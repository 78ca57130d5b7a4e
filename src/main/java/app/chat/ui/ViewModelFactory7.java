/*
 * Factory that builds a FollowViewModel for MyAttentionFragment from the fragment's repository, a
 * fixed 2 and its current search key.
 */
package app.chat.ui;

import app.follow.FollowViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory7 implements ViewModelProvider.Factory {
    public final MyAttentionFragment host;

    public ViewModelFactory7(MyAttentionFragment groupSearchFragment) {
        this.host = groupSearchFragment;
    }

    @Override // k.p.f0
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // A FollowViewModel is returned whatever class is requested. The search key is read from
        // properties[5] at creation, so the model gets the string as it was at that moment.
        return (T) new FollowViewModel(this.host.getRepository(), 2, (String) this.host.searchKey.getValue(MyAttentionFragment.properties[5]));
    }
}
