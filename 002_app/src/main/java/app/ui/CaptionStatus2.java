/*
 * Serializable timeline caption entry holding an id, text, start and end offsets, and an
 * appearance snapshot. equals, hashCode and toString cover these five fields in the same order.
 * The printed label is CaptionStatus, without the 2.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.CaptionAppearanceSnapshot;
import com.dalnera.basel.toolcalls.status.timeline.CaptionStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class CaptionStatus2 {
    public static final CaptionStatus$Companion Companion = new CaptionStatus$Companion(0);
    public CaptionAppearanceSnapshot appearance;
    public int endOffset;
    public String id;
    public int startOffset;
    public String text;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionStatus2)) {
            return false;
        }
        CaptionStatus2 captionStatus2 = (CaptionStatus2) obj;
        // The id, text and appearance use Checks.areEqual, and the offsets use ==. All five fields
        // must match.
        if (Checks.areEqual(this.id, captionStatus2.id) && Checks.areEqual(this.text, captionStatus2.text) && this.startOffset == captionStatus2.startOffset && this.endOffset == captionStatus2.endOffset && Checks.areEqual(this.appearance, captionStatus2.appearance)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.id;
        // The hash is seeded from id, mixed with text, then adds startOffset and endOffset with a
        // multiply by 31 after each. appearance's hash is added last without scaling. For example,
        // with a mixed value m and offsets 10 and 20, the result is hashOf(appearance) + ((m + 10)
        // * 31 + 20) * 31.
        return HashUtils3.hashOf(this.appearance) + ((((HashUtils3.mixString(this.text, CollectionUtils4.hashString(str)) + this.startOffset) * 31) + this.endOffset) * 31);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.text;
        int i11 = this.startOffset;
        int i12 = this.endOffset;
        CaptionAppearanceSnapshot captionAppearanceSnapshot = this.appearance;
        StringBuilder newStringBuilder = CollectionUtils4.newStringBuilder("CaptionStatus(id=", str);
        newStringBuilder.append(", text=");
        newStringBuilder.append(str2);
        // Both offsets are written by one shared helper, and appearance is appended after them to
        // finish the string.
        MatrixUtil.appendTwoInts(newStringBuilder, i11, i12);
        return HashUtils3.appendFieldAndFinish(captionAppearanceSnapshot, ", appearance=", newStringBuilder);
    }
}
