package app.chat.ui;

import androidx.lifecycle.Observer;

import app.social.model.UserByUserSubResult;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationObserver implements Observer {

    public final ChatFragment owner;

    public ProfileNavigationObserver(ChatFragment chatFragment) {
        owner = chatFragment;
    }

    @Override
    public final void onChanged(Object s) {
        ChatFragment chatFragment = owner;
        UserByUserSubResult userByUserSubResult = (UserByUserSubResult) s;
        ChatFragment.Companion companion = ChatFragment.Companion;
        Intrinsics.checkNotNullParameter(chatFragment, "");
        chatFragment.profileLauncher.launch(new ProfileActivity.Input(userByUserSubResult.getGetUser().getUserSub(), userByUserSubResult.getGetUser().getId()), null);
    }
}
