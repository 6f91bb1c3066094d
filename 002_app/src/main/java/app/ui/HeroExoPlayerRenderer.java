/*
 * Video renderer that records, for each queued input buffer, its time relative to the current
 * stream offset, and uses those records to translate seek positions before posting a position
 * update for the attached player. A progress tracker on the player is reset on stream change and
 * is fed adjusted times for buffers carrying flag 1.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.facebook.video.heroplayer.service.heroexoplayer2.HeroExoPlayer2InitHelper;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class HeroExoPlayerRenderer extends CodecVideoRenderer {
    public long lastPositionUs;
    public Handler postHandler;
    public HeroPlayerHolder playerHolder;
    /**
     * Maps raw buffer time to adjusted time and is capped at 1000 entries; a seek to a recorded
     * time consumes its entry.
     */
    public LinkedHashMap pendingSeeks;

    @Override
    public final void onStreamChanged(StreamInfo info, SampleEntry[] formats, long startPositionUs, long offsetUs) {
        super.onStreamChanged(info, formats, startPositionUs, offsetUs);
        // The offset is subtracted from later buffer times: with an offset of 1,000,000 us, a
        // buffer at 5,000,000 us is recorded as 4,000,000.
        this.lastPositionUs = offsetUs;
        HeroPlayerHolder heroPlayerHolder = this.playerHolder;
        if (heroPlayerHolder != null) {
            ProgressTracker tracker = heroPlayerHolder.player.progressTracker;
            if (tracker != null) {
                tracker.reset();
            }
        }
    }

    @Override
    public final void onSeekTo(long positionUs) {
        super.onSeekTo(positionUs);
        AbstractMap map = this.pendingSeeks;
        Long key = positionUs;
        // Only an exact raw-time match is translated; any other position passes through unchanged.
        Number number = (Number) map.get(key);
        if (number != null) {
            positionUs = number.longValue();
            map.remove(key);
        }
        HeroPlayerHolder heroPlayerHolder = this.playerHolder;
        if (heroPlayerHolder != null) {
            PositionUpdate update = HeroExoPlayer2InitHelper.createPositionUpdate(heroPlayerHolder.player, positionUs);
            // Nothing is posted when no player is attached or the helper returns no update.
            if (update != null) {
                this.postHandler.post(new PositionUpdateRunnable(update, this));
            }
        }
    }

    @Override
    public final void onInputBufferQueued(SampleBuffer buffer) {
        long timeUs = buffer.timeUs;
        long adjustedUs = timeUs - this.lastPositionUs;
        LinkedHashMap linkedHashMap = this.pendingSeeks;
        // The pair is recorded before the flag check, so every queued buffer gets an entry.
        MapFactory.putLong(timeUs, linkedHashMap, adjustedUs);
        if (buffer.hasFlag(1)) {
            HeroPlayerHolder heroPlayerHolder = this.playerHolder;
            if (heroPlayerHolder != null) {
                ProgressTracker tracker = heroPlayerHolder.player.progressTracker;
                if (tracker != null) {
                    tracker.onPositionUpdate(adjustedUs);
                }
            }
        }
        // Keeps at most 1000 entries, dropping the oldest first.
        while (true) {
            AbstractMap map = this.pendingSeeks;
            if (map.size() <= 1000 || map.isEmpty()) {
                break;
            }
            map.remove(ComposerUtils.nextEntry(ComposerUtils.entryIterator(map)).getKey());
        }
        // The base renderer receives the buffer only after the bookkeeping above.
        super.onInputBufferQueued(buffer);
    }

    public HeroExoPlayerRenderer(Context context, Handler handler, CodecAdapterProvider adapterProvider, CodecSelector codecSelector, DrmSessionHandler drmSessionHandler, VideoEventListener eventListener, Object config, FrameProcessor frameProcessor, DecoderSettings decoderSettings, int width,
            int height, long joiningTimeMs, boolean tunneling, boolean asyncQueueing) {
        super(context, handler, adapterProvider, codecSelector, drmSessionHandler, eventListener, config, frameProcessor, decoderSettings, width, height, joiningTimeMs, tunneling, asyncQueueing);
    }
}
