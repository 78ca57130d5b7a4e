/*
 * Implements both AttentionAdapter callbacks with empty bodies, so name and avatar taps do
 * nothing.
 */
package app.chat.ui;

import app.chat.adapter.AttentionAdapter;

public final class NoOpSelectionListener implements AttentionAdapter.AttentionActionListener {
    @Override
    public void onNameClick(int position) {

    }

    @Override
    public void onAvatarClick(int position) {

    }
}
