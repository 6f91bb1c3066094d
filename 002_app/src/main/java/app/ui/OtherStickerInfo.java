/*
 * Serializable sticker record with four public fields, of which only key and value take part in
 * equality and hashing.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo;
import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo$Other$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class OtherStickerInfo extends StickerInfo {
    public static final StickerInfo$Other$Companion Companion = new StickerInfo$Other$Companion(0);
    public String key;
    public String value;
    public String type;
    public boolean flag;

    public OtherStickerInfo() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherStickerInfo)) {
            return false;
        }
        OtherStickerInfo otherStickerInfo = (OtherStickerInfo) other;
        // type and flag are not compared, so two instances that differ only in those fields are
        // equal.
        return Equality.areEqual(this.key, otherStickerInfo.key) && Equality.areEqual(this.value, otherStickerInfo.value);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the key hash plus the value hash, covering the same two fields equals
        // checks; value goes through the nullable helper, while key does not.
        int m = HashUtils3.hashString(this.key) * 31;
        return m + HashUtils3.hashNullableString(this.value);
    }
}
