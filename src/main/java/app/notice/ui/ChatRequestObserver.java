package app.notice.ui;

import androidx.lifecycle.Observer;

import app.social.model.IMChatRequest;
import app.util.CoroutineUtils;

import java.util.List;

import kotlinx.coroutines.GlobalScope;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * Starts OpenChatCoroutine on GlobalScope with the emitted list and the chat request, so the work
 * is not bound to the fragment's lifecycle.
 */
public final class ChatRequestObserver<T> implements Observer<T> {
    public final IMChatRequest request;
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(T t) {
        List emperors = (List) t;
        CoroutineUtils.launch$default(GlobalScope.INSTANCE, null, null, new OpenChatCoroutine(fragment, emperors, request, null), 3, null);

    }

    public ChatRequestObserver(ProfileFragment fragment, IMChatRequest request) {
        this.fragment = fragment;
        this.request = request;
    }
}
