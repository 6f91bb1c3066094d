/*
 * Delivers one player event to a listener, choosing the callback by the kind fixed at
 * construction. It passes the stored target, or a field of it, as the argument. Each kind casts
 * the target to a specific type, so a mismatched target fails with a ClassCastException inside
 * accept, not at construction.
 */
package app.ui;

import java.util.List;

public final class PlayerEventDispatcher implements EventConsumer {
    public final int kind;
    public final Object target;

    /**
     * The target can be any object, but it must match the type the chosen kind casts it to, for
     * example a PlaybackEvent for kinds 1, 3, 4 and 5.
     */
    public PlayerEventDispatcher(Object s, int i) {
        this.kind = i;
        this.target = s;
    }

    public PlayerEventDispatcher(PlayerEventSource playerEventSource, int i) {
        this.kind = i;
        this.target = playerEventSource;
    }

    @Override
    public final void accept(Object t) {
        // Example: kind 3 with a PlaybackEvent target calls onTracks with that event's tracks.
        // Kind 7 reads config.volumeInfo from a ConfigEvent and reports it through
        // onVolumeChanged, the same callback kind 0 uses.
        switch (this.kind) {
            case 0:
                ((PlayerListener) t).onVolumeChanged((VolumeInfo) this.target);
                return;
            case 1:
                (
                    (PlayerListener) t
                ).onPlaybackStateChanged(((PlaybackEvent) this.target).playbackState);
                return;
            case 2:
                ((PlayerListener) t).onCueList((CueList) this.target);
                return;
            case 3:
                (
                    (PlayerListener) t
                ).onTracks(((PlaybackEvent) this.target).tracks);
                return;
            case 4:
                (
                    (PlayerListener) t
                ).onPlayerErrorB(((PlaybackEvent) this.target).error);
                return;
            case 5:
                (
                    (PlayerListener) t
                ).onPlayerErrorA(((PlaybackEvent) this.target).error);
                return;
            case 6:
                ((PlayerListener) t).onDeviceInfo((DeviceInfo) this.target);
                return;
            case 7: {
                PlayerConfig config = ((ConfigEvent) this.target).config;
                ((PlayerListener) t).onVolumeChanged(config.volumeInfo);
                return;
            }
            case 8:
                ((PlayerListener) t).onAudioAttributes((SampleExtras) this.target);
                return;
            case 9:
                ((PlayerListener) t).onCues((List) this.target);
                return;
            case 10:
                ((PlayerListener) t).onVideoSizeChanged((VideoSize) this.target);
                break;
            // Kinds 28 and 29 throw the exception built by unsupportedCallback. Any other unlisted
            // kind returns without calling the listener.
            default:
                // These callbacks are not supported by this dispatcher.
                if (this.kind == 28) {
                    throw LayoutInflaterUtils.unsupportedCallback("onCompleted");
                }
                if (this.kind == 29) {
                    throw LayoutInflaterUtils.unsupportedCallback("onError");
                }
                break;
        }
    }
}
