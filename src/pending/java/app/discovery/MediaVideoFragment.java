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
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.WakeLockManager;
import com.google.android.exoplayer2.WifiLockManager;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;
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

/**
 * Plays one video from KEY_MEDIA_URL. Play-when-ready, position and window index are saved to the
 * view model on release and restored on prepare, so they survive the player being rebuilt.
 */
public final class MediaVideoFragment extends ContainerFragment {
    /**
     * Index 0 is mediaUrl.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;
    public SimpleExoPlayer player;
    public final LazyValue mediaUrl = AppUtilsKt.fragmentExtra(this, "KEY_MEDIA_URL", null);
    /**
     * The view model store comes from this fragment itself, through MediaVideoOwnerProvider, so
     * saved playback state lives as long as the fragment.
     */
    public final Lazy viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscoveryMediaVideoViewModel.class), new MediaVideoViewModelStoreProvider(new MediaVideoOwnerProvider(this)), MediaVideoViewModelFactoryProvider.INSTANCE);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl mediaUrlProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaVideoFragment.class), "mediaUrl", "getMediaUrl()Ljava/lang/String;");
        Objects.requireNonNull(Reflection.a);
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

    /**
     * Does nothing without a player. Otherwise it saves the playback state to the view model,
     * tears the player down and clears the field, so the next preparePlayer builds a new player.
     */
    public final void releasePlayer() {
        if (this.player != null) {
            DiscoveryMediaVideoViewModel viewModel = getViewModel();
            SimpleExoPlayer current = this.player;
            // Each value must be read before the teardown below, because afterwards the player's
            // state is gone.
            boolean playWhenReady = current == null ? false : current.n();
            Objects.requireNonNull(viewModel);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PlayWhenReadyUpdateCoroutine(viewModel, playWhenReady, null), 3, null);
            DiscoveryMediaVideoViewModel viewModel2 = getViewModel();
            SimpleExoPlayer current2 = this.player;
            long position = current2 == null ? 0L : com.seltanex.app.R();
            Objects.requireNonNull(viewModel2);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new VideoPositionUpdateCoroutine(viewModel2, position, null), 3, null);
            DiscoveryMediaVideoViewModel viewModel3 = getViewModel();
            SimpleExoPlayer current3 = this.player;
            int windowIndex = current3 == null ? 0 : current3.O();
            Objects.requireNonNull(viewModel3);
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, null, new WindowIndexUpdateCoroutine(viewModel3, windowIndex, null), 3, null);
            SimpleExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                // Release the player and everything it holds.
                exoPlayer.b0();
                // Below API 21 a kept AudioTrack is also released here and the field dropped.
                if (Util.SDK_INT < 21) {
                    AudioTrack audioTrack = exoPlayer.t;
                    if (audioTrack != null) {
                        audioTrack.release();
                        exoPlayer.t = null;
                    }
                }
                exoPlayer.n.a(false);
                StreamVolumeManager volumeManager = exoPlayer.p;
                StreamVolumeManager.VolumeChangeReceiver receiver = volumeManager.e_3;
                if (receiver != null) {
                    // unregisterReceiver throws if the receiver is no longer registered. The error
                    // is only logged, and the field is cleared either way so a second release does
                    // not try again.
                    try {
                        volumeManager.a.unregisterReceiver(receiver);
                    } catch (RuntimeException e) {
                        com.google.android.exoplayer2.util.Log.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                    }
                    volumeManager.e_3 = null;
                }
                WakeLockManager wakeLockManager = exoPlayer.q;
                wakeLockManager.d = false;
                wakeLockManager.a();
                WifiLockManager wifiLockManager = exoPlayer.r;
                wifiLockManager.d = false;
                wifiLockManager.a();
                AudioFocusManager audioFocusManager = exoPlayer.o;
                audioFocusManager.c = null;
                audioFocusManager.a();
                ExoPlayerImpl playerImpl = exoPlayer.e_3;
                Objects.requireNonNull(playerImpl);
                String hash = Integer.toHexString(System.identityHashCode(playerImpl));
                String deviceInfo = Util.e_3;
                HashSet<String> registeredModules = ExoPlayerLibraryInfo.a;
                String modules;
                synchronized (ExoPlayerLibraryInfo.class) {
                    modules = ExoPlayerLibraryInfo.b;
                }
                StringBuilder builder = UiHelpers.newBuilder(UiHelpers.addLength(modules, UiHelpers.addLength(deviceInfo, UiHelpers.addLength(hash, 36))),
                        "Release ", hash, " [", "ExoPlayerLib/2.14.2");
                UiHelpers.appendAll(builder, "] [", deviceInfo, "] [", modules);
                Log.i("ExoPlayerImpl", builder.append("]").toString());
                ExoPlayerImplInternal internalPlayer = playerImpl.h;
                boolean released;
                // A message goes to the playback thread only if that thread is alive and not yet
                // released. Otherwise released counts as true at once.
                synchronized (internalPlayer) {
                    if (!internalPlayer.E && internalPlayer.n.isAlive()) {
                        ((SystemHandlerWrapper) internalPlayer.m).e(7);
                        long remaining = internalPlayer.A;
                        // Wait until the playback thread reports it is released or the timeout passes.
                        synchronized (internalPlayer) {
                            long deadline = internalPlayer.v.d() + remaining;
                            boolean interrupted = false;
                            for (; !Boolean.valueOf(internalPlayer.E) && remaining > 0L; remaining = deadline - internalPlayer.v.d()) {
                                try {
                                    internalPlayer.v.c();
                                    internalPlayer.wait(remaining);
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                }
                            }
                            // An interrupt does not end the wait early. The loop runs until
                            // release or timeout, then sets the thread's interrupt flag again so
                            // the caller still sees it.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        released = internalPlayer.E;
                    } else {
                        released = true;
                    }
                }
                // When the playback thread has not confirmed release in time, an event is queued
                // to the listeners and flushed before they are cleared.
                if (!released) {
                    ListenerSet listeners = playerImpl.i;
                    listeners.b(11, e.j.a.b.s_2.a);
                    listeners.a();
                }
                playerImpl.i.c();
                ((SystemHandlerWrapper) playerImpl.f).b.removeCallbacksAndMessages(null);
                AnalyticsCollector implCollector = playerImpl.o;
                if (implCollector != null) {
                    playerImpl.q.b(implCollector);
                }
                PlaybackInfo idleInfo = playerImpl.B.f(1);
                playerImpl.B = idleInfo;
                PlaybackInfo loadingInfo = idleInfo.a(idleInfo.c);
                playerImpl.B = loadingInfo;
                loadingInfo.r = loadingInfo.t;
                playerImpl.B.s = 0L;
                AnalyticsCollector analyticsCollector = exoPlayer.m;
                AnalyticsListener.EventTime eventTime = analyticsCollector.h0();
                analyticsCollector.k.put(1036, eventTime);
                ListenerSet analyticsListeners = analyticsCollector.l;
                e.j.a.b.f2.a0 releasedEvent = new e.j.a.b.f2.a0(eventTime);
                SystemHandlerWrapper handler = (SystemHandlerWrapper) analyticsListeners.b;
                Objects.requireNonNull(handler);
                SystemHandlerWrapper.SystemMessage message = SystemHandlerWrapper.d();
                message.a = handler.b.obtainMessage(1, 1036, 0, releasedEvent);
                message.b();
                exoPlayer.V();
                Surface surface = exoPlayer.v;
                if (surface != null) {
                    surface.release();
                    exoPlayer.v = null;
                }
                if (exoPlayer.K) {
                    Objects.requireNonNull(null);
                    throw null;
                }
                exoPlayer.H = Collections.emptyList();
            }
            // Cleared last so that preparePlayer builds a fresh player next time.
            this.player = null;
        }
    }

    /**
     * Returns early while there is no context. Builds a player only if none exists, applies the
     * saved play-when-ready, and seeks only when both window index and position were saved.
     */
    public final void preparePlayer() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (this.player == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
            e.j.a.b.q2.o_2.g(!builder.q);
            builder.q = true;
            SimpleExoPlayer build = new SimpleExoPlayer(builder);
            String url = (String) this.mediaUrl.getValue(propertyDelegates[0]);
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            // A null URL becomes a null URI instead of going to Uri.parse.
            itemBuilder.b = url == null ? null : Uri.parse(url);
            MediaItem mediaItem = itemBuilder.a();
            Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(mediaUrl)");
            build.X(Collections.singletonList(mediaItem), true);
            View view = getView();
            ((PlayerView) (view == null ? null : view.findViewById(R.id.vMediaVideo))).setPlayer(build);
            this.player = build;
        }
        // Saved values apply to new and reused players alike. A value never saved leaves the
        // player's own default.
        Boolean playWhenReady = getViewModel().playWhenReady.getValue();
        if (playWhenReady != null) {
            boolean booleanValue = playWhenReady.booleanValue();
            SimpleExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.b0();
                int focusCommand = exoPlayer.o.e(booleanValue, exoPlayer.p());
                exoPlayer.a0(booleanValue, focusCommand, SimpleExoPlayer.T(booleanValue, focusCommand));
            }
        }
        Integer windowIndex = getViewModel().currentWindowIndex.getValue();
        Long position = getViewModel().videoPosition.getValue();
        if (!(windowIndex == null || position == null)) {
            SimpleExoPlayer exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.k(windowIndex, position);
            }
        }
        SimpleExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            exoPlayer3.d();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.view_discovery_media_video, viewGroup, false);
    }

    /**
     * Below API 24 the player follows pause and resume. From API 24 it follows start and stop
     * instead, since a paused fragment can still be visible in multi-window mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 24 and above this only rebuilds when no player is left after onStart.
        if (Util.SDK_INT < 24 || this.player == null) {
            preparePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
