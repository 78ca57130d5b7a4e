/*
 * Plays one video in the discovery media pager with an ExoPlayer whose lifetime follows the
 * fragment's lifecycle. preparePlayer builds a player when none is held, attaches it to the
 * vMediaVideo view and restores the play flag, window and position from a fragment-scoped view
 * model. releasePlayer saves those three values back to that view model and frees the player. The
 * lifecycle callbacks choose which pair of hooks drives this by platform version, so playback
 * state survives stops and configuration changes in the view model rather than in the player.
 */
package app.discovery;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import app.ui.helpers.UiHelpers;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.seltanex.app.R;
import app.util.CoroutineUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MediaVideoFragment extends ContainerFragment {
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;
    /**
     * Null while no player is held; preparePlayer and releasePlayer both use this to decide
     * whether there is work to do.
     */
    public SimpleExoPlayer player;
    public final LazyValue mediaUrl = AppUtilsKt.fragmentExtra(this, "KEY_MEDIA_URL", null);
    /**
     * The view model lives in this fragment's own ViewModelStore, so each video page keeps its own
     * saved playback state across configuration changes.
     */
    public final Lazy viewModel$delegate = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(DiscoveryMediaVideoViewModel.class), new MediaVideoViewModelStoreProvider(new MediaVideoOwnerProvider(this)), MediaVideoViewModelFactoryProvider.INSTANCE);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl mediaUrlProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaVideoFragment.class), "mediaUrl", "getMediaUrl()Ljava/lang/String;");
        properties[0] = mediaUrlProperty;
        propertyDelegates = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final DiscoveryMediaVideoViewModel getViewModel() {
        return (DiscoveryMediaVideoViewModel) this.viewModel$delegate.getValue();
    }

    public final void releasePlayer() {
        if (this.player != null) {
            // The player state is read before release, while the player still answers. Each value
            // goes to the view model through its own coroutine on the view model scope.
            DiscoveryMediaVideoViewModel viewModel = getViewModel();
            SimpleExoPlayer current = this.player;
            boolean playWhenReady = current == null ? false : current.getPlayWhenReady();
            Objects.requireNonNull(viewModel);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SetPlayWhenReadyCoroutine(viewModel, playWhenReady, null), 3, null);
            DiscoveryMediaVideoViewModel viewModel2 = getViewModel();
            SimpleExoPlayer current2 = this.player;
            long position = current2 == null ? 0L : current2.getCurrentPosition();
            Objects.requireNonNull(viewModel2);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new SetVideoPositionCoroutine(viewModel2, position, null), 3, null);
            DiscoveryMediaVideoViewModel viewModel3 = getViewModel();
            SimpleExoPlayer current3 = this.player;
            int windowIndex = current3 == null ? 0 : current3.getCurrentWindowIndex();
            Objects.requireNonNull(viewModel3);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, null, new SetCurrentWindowIndexCoroutine(viewModel3, windowIndex, null), 3, null);
            SimpleExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                // Release the player and everything it holds.
                exoPlayer.release();
            }
            // Clearing the field makes the next preparePlayer build a fresh player instead of
            // touching the released one.
            this.player = null;
        }
    }

    /**
     * Builds a player only when none is held, then always reapplies the saved state and prepares,
     * so repeated calls reuse the existing player.
     */
    public final void preparePlayer() {
        Context context = getContext();
        // A player cannot be built without a context, so nothing happens until the fragment is
        // attached.
        if (context == null) {
            return;
        }
        if (this.player == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
            SimpleExoPlayer build = builder.build();
            String url = (String) this.mediaUrl.getValue(propertyDelegates[0]);
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            // A missing URL leaves the media item without a URI.
            itemBuilder.setUri(url == null ? null : Uri.parse(url));
            MediaItem mediaItem = itemBuilder.build();
            Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(mediaUrl)");
            // The true argument resets playback to the start of the new item list; any saved
            // position is applied afterwards by seekTo.
            build.setMediaItems(Collections.singletonList(mediaItem), true);
            View view = getView();
            ((PlayerView) (view == null ? null : view.findViewById(R.id.vMediaVideo))).setPlayer(build);
            this.player = build;
        }
        // A null flag means nothing has been saved yet, so the player keeps its default play
        // setting.
        Boolean playWhenReady = getViewModel().playWhenReady.getValue();
        if (playWhenReady != null) {
            boolean booleanValue = playWhenReady.booleanValue();
            SimpleExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(booleanValue);
            }
        }
        Integer windowIndex = getViewModel().currentWindowIndex.getValue();
        Long position = getViewModel().videoPosition.getValue();
        // Seeks only when both window and position were saved; for example, window 0 and 12000
        // resume twelve seconds into the first item.
        if (!(windowIndex == null || position == null)) {
            SimpleExoPlayer exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.seekTo(windowIndex, position);
            }
        }
        SimpleExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            // prepare starts loading the media; playback begins once it is ready only if the play
            // flag is true.
            exoPlayer3.prepare();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.view_discovery_media_video, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 24 the player is released on pause and rebuilt on resume. From 24 on, a paused
        // fragment can still be visible in multi-window mode, so release waits for onStop.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 24 this only rebuilds the player when none is held at resume, because onStart
        // normally prepared it already.
        if (Util.SDK_INT < 24 || this.player == null) {
            preparePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From API 24 the player lives from onStart to onStop, matching the fragment's visibility.
        if (Util.SDK_INT >= 24) {
            preparePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }
}
