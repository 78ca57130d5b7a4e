/*
 * Adapts the adapter's DiscoveryAdapter.ItemActionListener to the bookmark grid's callback names.
 * Each default method forwards to the abstract method in the same place of the list and with the
 * same parameter shape, not to one of matching meaning. For example, onLoadMore reaches
 * onItemClick and onRestaurantClick(int) reaches onCollect. Implementers write only the abstract
 * methods. Reordering or re-pairing a forward changes which handler a click runs.
 */
package app.collect.ui.listener;

import android.view.View;

import app.restaurant.model.RestaurantEntity;

/**
 * The bookmark adapter's listener (DiscoveryAdapter.ItemActionListener) under the names the bookmark
 * grid's listener (app.chat.ui.PostActionListener3) gives its callbacks, in the adapter interface's
 * order: each adapter callback calls the callback of the same place and shape here.
 */
public interface ItemActionListener extends DiscoveryAdapter.ItemActionListener {

    void onItemClick(int position);

    void onItemViewClick(View view, int position);

    void onCollect(int position);

    void onShare(int position);

    void onComment(int position);

    void onUserClick(int position);

    /**
     * This is an overload: onImageClick(int) is abstract here, while the three-argument
     * onImageClick below is a default that forwards to onRestaurantLike.
     */
    void onImageClick(int position);

    /**
     * The one-argument onMoreClick is the target of onShareClick. The two-argument onMoreClick
     * below is a separate default that forwards to onTagClick(View, int).
     */
    void onMoreClick(int position);

    void onTagClick(View view, int position);

    void onLike(View view, int itemPosition, int mediaPosition);

    void onRemove(String id, int position);

    void onLocationClick(View view, int position);

    void onFavorite(View view, int position, String postId);

    void onFollowClick(View view, int position);

    void onRestaurantTimeClick(View view, RestaurantEntity item, String time);

    void onRestaurantLike(View view, int position, RestaurantEntity model);

    /**
     * The two-argument onRestaurantClick(View, RestaurantEntity) is abstract. The default
     * onRestaurantClick(int) is an unrelated overload that forwards to onCollect.
     */
    void onRestaurantClick(View view, RestaurantEntity item);

    void onUncollect(int position);

    void onReport(int position);

    @Override
    default void onLoadMore(int position) {
        onItemClick(position);
    }

    @Override
    default void onRestaurantClick(int position) {
        onCollect(position);
    }

    @Override
    default void onFoodRecordClick(int position) {
        onShare(position);
    }

    @Override
    default void onFoodRecordLongClick(int position) {
        onComment(position);
    }

    @Override
    default void onTitleClick(View v, int position) {
        onItemViewClick(v, position);
    }

    @Override
    default void onLikeClick(int position) {
        onUserClick(position);
    }

    @Override
    default void onCommentClick(int position) {
        onImageClick(position);
    }

    @Override
    default void onShareClick(int position) {
        onMoreClick(position);
    }

    @Override
    default void onMoreClick(View v, int position) {
        onTagClick(v, position);
    }

    @Override
    default void onMediaClick(View v, int itemPosition, int mediaPosition) {
        onLike(v, itemPosition, mediaPosition);
    }

    @Override
    default void onForwardContentClick(String content, int position) {
        // The content string arrives in onRemove's id parameter.
        onRemove(content, position);
    }

    @Override
    default void onNameClick(View v, int position) {
        onLocationClick(v, position);
    }

    @Override
    default void onTagClick(View v, int position, String tag) {
        // The tag string arrives in onFavorite's postId parameter.
        onFavorite(v, position, tag);
    }

    @Override
    default void onForwardClick(View v, int position) {
        onFollowClick(v, position);
    }

    @Override
    default void onPostClick(View v, RestaurantEntity restaurantEntity, String content) {
        // Entity and content pass through unchanged, and the content becomes the time argument.
        onRestaurantTimeClick(v, restaurantEntity, content);
    }

    @Override
    default void onImageClick(View v, int position, RestaurantEntity storyEntity) {
        onRestaurantLike(v, position, storyEntity);
    }

    @Override
    default void onItemClick(View v, RestaurantEntity restaurantEntity) {
        onRestaurantClick(v, restaurantEntity);
    }

    @Override
    default void onDeleteClick(int position) {
        onUncollect(position);
    }

    @Override
    default void onReportClick(int position) {
        onReport(position);
    }
}
