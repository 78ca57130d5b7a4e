/*
 * Shared single-instance observer for send-message results; it casts each value to the result type
 * and does nothing else with it.
 */
package app.chat.ui;

import app.social.model.SendIMMessageResult;

import androidx.lifecycle.Observer;

/**
 * 发送消息结果观察者（不做处理）
 */
public final class EmptyResultObserver implements Observer {
    public static final EmptyResultObserver INSTANCE = new EmptyResultObserver();

    @Override
    public final void onChanged(Object o) {
        SendIMMessageResult sendIMMessageResult = (SendIMMessageResult) o;
        ChatFragment.Companion companion = ChatFragment.COMPANION;
    }
}
