/*
 * Serializable timeline sticker entry holding the sticker id, a label, start and end offsets, and
 * an optional row. equals, hashCode and toString cover the five fields in the same order.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.StickerStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class StickerStatus {
    public static final StickerStatus$Companion Companion = new StickerStatus$Companion(0);
    public int endOffset;
    /**
     * This is the only boxed field, so it can be null, and it is compared and hashed through
     * null-aware helpers.
     */
    public Integer row;
    public int startOffset;
    public String stickerId;
    public String label;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerStatus)) {
            return false;
        }
        StickerStatus stickerStatus = (StickerStatus) obj;
        // The strings and row use Checks.areEqual, and the two offsets use ==. All five must
        // match.
        if (Checks.areEqual(this.stickerId, stickerStatus.stickerId) && Checks.areEqual(this.label, stickerStatus.label) && this.startOffset == stickerStatus.startOffset && this.endOffset == stickerStatus.endOffset && Checks.areEqual(this.row, stickerStatus.row)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.stickerId;
        // The hash is seeded from stickerId, mixed with label, then adds startOffset and endOffset
        // with a multiply by 31 after each. row's hash is added last. For example, with a mixed
        // value m and offsets 0 and 5, the result is hashOf(row) + ((m + 0) * 31 + 5) * 31.
        return HashUtils3.hashOf(this.row) + ((((HashUtils3.mixString(this.label, CollectionUtils4.hashString(str)) + this.startOffset) * 31) + this.endOffset) * 31);
    }

    public final String toString() {
        String str = this.stickerId;
        String str2 = this.label;
        int i11 = this.startOffset;
        int i12 = this.endOffset;
        Integer num = this.row;
        StringBuilder newStringBuilder = CollectionUtils4.newStringBuilder("StickerStatus(stickerId=", str);
        // The label for the label field is read from StringTable entry 234.
        newStringBuilder.append(StringTable.lookupString(234));
        newStringBuilder.append(str2);
        MatrixUtil.appendTwoInts(newStringBuilder, i11, i12);
        // row goes last, after both offsets, and the helper finishes the string.
        return HashUtils3.appendFieldAndFinish(num, ", row=", newStringBuilder);
    }
}
