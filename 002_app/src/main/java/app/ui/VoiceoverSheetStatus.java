/*
 * Serializable value holder with eight public fields: an int, four strings, a list and two
 * booleans. equals and hashCode both visit all eight, in the same non-declaration order: the four
 * strings, then autoPlay, muted and volumePercent, with segments last. The Companion and the
 * childSerializers array are built when the class loads.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.VoiceoverSheetStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VoiceoverSheetStatus {

    public static final VoiceoverSheetStatus$Companion Companion = new VoiceoverSheetStatus$Companion(0);
    /**
     * Only index 7 of this array holds a serializer, created by the factory at class load. The
     * first seven entries are null.
     */
    public static final LazyValue3[] childSerializers;

    public int volumePercent;
    public String audioPath;
    public String transcript;
    public String voiceName;
    public String statusText;
    public List segments;
    public boolean autoPlay;
    public boolean muted;

    static {
        LazyValue3 value6 = ModelFactories.createSerializerAtIndex(74);
        childSerializers = new LazyValue3[]{null, null, null, null, null, null, null, value6};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceoverSheetStatus)) {
            return false;
        }
        VoiceoverSheetStatus that = (VoiceoverSheetStatus) obj;
        // Because && short-circuits, the segments comparison runs only after every string, flag
        // and volume check has passed.
        return Preconditions.areEqual(this.statusText, that.statusText)
                && Preconditions.areEqual(this.voiceName, that.voiceName)
                && Preconditions.areEqual(this.transcript, that.transcript)
                && Preconditions.areEqual(this.audioPath, that.audioPath)
                && this.autoPlay == that.autoPlay
                && this.muted == that.muted
                && this.volumePercent == that.volumePercent
                && Preconditions.areEqual(this.segments, that.segments);
    }

    @Override
    public final int hashCode() {
        // Starts from statusText's hash and folds in voiceName and transcript via helpers.
        // audioPath is added directly and the sum multiplied by 31.
        int result = CollectionUtils4.hashStringOrZero(this.statusText);
        result = HashUtils3.combineString(this.voiceName, result);
        result = HashUtils3.combineString(this.transcript, result);
        int temp = HashUtils3.hashString(this.audioPath);
        result = (result + temp) * 31;
        result = HashUtils3.combineBoolean(this.autoPlay, result);
        // volumePercent is added before the multiply by 31, like audioPath above, and segments is
        // combined last to match the order equals uses.
        result = (HashUtils3.combineBoolean(this.muted, result) + this.volumePercent) * 31;
        result = CollectionUtils4.combineList(this.segments, result);
        return result;
    }
}
