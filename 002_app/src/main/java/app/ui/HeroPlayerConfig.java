/*
 * Immutable bundle of the collaborators a player setup needs: renderer and renderers factory,
 * track selector, load control, bandwidth meter, video source, event listener, analytics and
 * player factory. It also holds flags for prefetching and low latency. Every field is final and
 * set once in the constructor, so a config cannot change after it is built.
 */
package app.ui;

import com.facebook.video.heroplayer.service.heroexoplayer2.HeroExoPlayer2EventListener;
import com.google.common.base.Supplier;

public final class HeroPlayerConfig {
    public final Supplier bufferSupplier;
    public final PlaybackRequest2 loadControl;
    public final VideoSourceProvider videoSource;
    public final VideoRenderer renderer;
    public final TrackSelectorProvider trackSelector;
    public final IconEntry bandwidthMeter;
    public final HeroExoPlayer2EventListener eventListener;
    public final RendererProvider renderersFactory;
    public final boolean prefetchEnabled;
    public final PlayerConfigSource config;
    public final PlayerFactory playerFactory;
    public final boolean lowLatencyEnabled;
    public final PlayerAnalytics analytics;

    /**
     * The constructor parameters run in a different order from the field declarations, with the
     * two booleans last (prefetchEnabled before lowLatencyEnabled), so callers must follow this
     * order.
     */
    public HeroPlayerConfig(PlayerConfigSource config, PlayerFactory playerFactory, VideoRenderer renderer, RendererProvider renderersFactory, TrackSelectorProvider trackSelector, PlaybackRequest2 loadControl, PlayerAnalytics analytics, HeroExoPlayer2EventListener eventListener, IconEntry bandwidthMeter, Supplier bufferSupplier, VideoSourceProvider videoSource, boolean prefetchEnabled, boolean lowLatencyEnabled) {
        this.bufferSupplier = bufferSupplier;

        this.loadControl = loadControl;
        this.videoSource = videoSource;
        this.renderer = renderer;
        this.trackSelector = trackSelector;
        this.bandwidthMeter = bandwidthMeter;
        this.eventListener = eventListener;
        this.analytics = analytics;
        this.renderersFactory = renderersFactory;
        this.prefetchEnabled = prefetchEnabled;
        this.config = config;
        this.lowLatencyEnabled = lowLatencyEnabled;
        this.playerFactory = playerFactory;
    }
}
