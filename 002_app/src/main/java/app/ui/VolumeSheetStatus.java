/*
 * A serializable value object for the state of a volume sheet: a title and subtitle, an item list,
 * an index and a duration, an optional volume level, step and default, a primitive minimum and
 * maximum volume, and a mute flag. equals and hashCode cover all eleven fields in the same order.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.VolumeSheetStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VolumeSheetStatus {
    public static final VolumeSheetStatus$Companion Companion = new VolumeSheetStatus$Companion(0);
    /**
     * Three slots: the first comes from LazySerializers id 106, and the other two are null.
     */
    public static final LazyValue7[] childSerializers = LazyArrays.of(LazySerializers.byId(106), null, null);
    public Float defaultVolume;
    public Integer durationMs;
    public Integer index;
    public List items;
    public float maxVolume;
    public float minVolume;
    public boolean muted;
    public String subtitle;
    public String title;
    public Float volumeLevel;
    public Float volumeStep;

    /**
     * All fields are checked in one chained condition, and the first mismatch returns false.
     * minVolume and maxVolume go through Float.compare, so NaN equals NaN while 0.0 and -0.0
     * differ. The boxed Floats go through Equality.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VolumeSheetStatus)) {
                return false;
            }
            VolumeSheetStatus volumeSheetStatus = (VolumeSheetStatus) obj;
            if (!Equality.areEqual(this.subtitle, volumeSheetStatus.subtitle) || !Equality.areEqual(this.title, volumeSheetStatus.title) || !Equality.areEqual(this.items, volumeSheetStatus.items) || !Equality.areEqual(this.index, volumeSheetStatus.index) || !Equality.areEqual(this.durationMs, volumeSheetStatus.durationMs) || !Equality.areEqual(this.volumeLevel, volumeSheetStatus.volumeLevel) || !Equality.areEqual(this.volumeStep, volumeSheetStatus.volumeStep) || Float.compare(this.minVolume, volumeSheetStatus.minVolume) != 0 || Float.compare(this.maxVolume, volumeSheetStatus.maxVolume) != 0 || !Equality.areEqual(this.defaultVolume, volumeSheetStatus.defaultVolume) || this.muted != volumeSheetStatus.muted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds subtitle, title, items, index, durationMs, volumeLevel and volumeStep with the
     * multiplier 31. The result passes through hashFloat for minVolume and then for maxVolume,
     * defaultVolume is added, the sum is multiplied by 31, and hashBooleanLast folds in muted. Int
     * overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = (HashHelpers.hashFloat(HashHelpers.hashFloat(((((((HashUtils.stringHash(this.subtitle) + HashHelpers.hashNullableString(this.title)) * 31 + HashHelpers.hashNullable(this.items)) * 31
                + HashHelpers.hashNullable(this.index)) * 31 + HashHelpers.hashNullable(this.durationMs)) * 31 + HashHelpers.hashNullable(this.volumeLevel)) * 31 + HashHelpers.hashNullable(this.volumeStep)) * 31, this.minVolume), this.maxVolume) + HashHelpers.hashNullableLast(this.defaultVolume)) * 31;
        return HashUtils.hashBooleanLast(this.muted, result);
    }
}
