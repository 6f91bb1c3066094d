/*
 * Contract for a marker that resolves a signal and a priority for each playback source and exposes
 * its descriptor, style, layout, bounds and name, with one shared default signal and priority.
 */
package app.ui;

public interface PlaybackMarker {
    public static final PlaybackSignal DEFAULT_SIGNAL = new PlaybackSignal();
    public static final SignalPriority DEFAULT_PRIORITY = SignalPriority.DEFAULT;

    PlaybackSignal resolveSignal(PlaybackSource playbackSource);

    SignalPriority resolvePriority(PlaybackSource playbackSource);

    MarkerDescriptor getDescriptor();

    MarkerStyle getStyle();

    MarkerLayout getLayout();

    MarkerBounds getBounds();

    String getName();
}
