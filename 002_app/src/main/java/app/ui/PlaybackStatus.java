/*
 * Carries a timeline playback status (id, duration in milliseconds, speed and a segment list) for
 * kotlinx.serialization, with field-by-field equality and a matching hash. Only the fourth entry
 * of the serializer table holds a serializer.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.TimelinePlaybackStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

/**
 * Serializable timeline playback status.
 */
@Serializable
public final class PlaybackStatus {
    public static final TimelinePlaybackStatus$Companion Companion = new TimelinePlaybackStatus$Companion(0);
    public static final LazyValue3[] childSerializers = {
            null,
            null,
            null,
            ComposeLambdaFactory.createSerializer(90)
    };

    public float speed;

    public int durationMs;

    public String id;
    public List segments;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaybackStatus) {
                PlaybackStatus p = (PlaybackStatus) other;
                // Speed is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ, unlike ==.
                if (Preconditions.areEqual(this.id, p.id) &&
                        this.durationMs == p.durationMs &&
                        Float.compare(this.speed, p.speed) == 0 &&
                        Preconditions.areEqual(this.segments, p.segments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(id) * 31 + durationMs) * 31, mixes in the speed, then folds in the
        // segments, covering exactly the fields equals compares.
        int h = HashUtils3.hashWithFloat((HashUtils3.hashString(this.id) * 31 + this.durationMs) * 31, this.speed);
        return CollectionUtils4.hashWith(this.segments, h);
    }
}
