/*
 * An AttentionAdapter.AttentionActionListener in which every callback ignores its position, for
 * places where attention items should not react.
 */
package app.chat.ui;

import app.chat.adapter.AttentionAdapter;

public final class NoOpAdapterListener implements AttentionAdapter.AttentionActionListener {

    public void onItemClick(int position) {}

    public void onItemLongClick(int position) {}

    @Override
    public void onAvatarClick(int position) {}

    @Override
    public void onNameClick(int position) {}
}
