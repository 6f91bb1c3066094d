/*
 * Result bundle holding trim segments, a clip order and an AutoCutAddMusic, which are compared,
 * hashed and printed field by field.
 */
package app.ui;

import java.util.List;

public final class AutoCutAnalyzeResult {
    public AutoCutAddMusic addMusic;
    public List clipOrder;
    public List trimSegments;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AutoCutAnalyzeResult)) {
                return false;
            }
            AutoCutAnalyzeResult autoCutAnalyzeResult = (AutoCutAnalyzeResult) obj;
            // Identity returns true before any field is read; otherwise all three fields must pass
            // Preconditions.areEqual.
            if (!Preconditions.areEqual(this.trimSegments, autoCutAnalyzeResult.trimSegments) || !Preconditions.areEqual(this.clipOrder, autoCutAnalyzeResult.clipOrder) || !Preconditions.areEqual(this.addMusic, autoCutAnalyzeResult.addMusic)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The trimSegments and clipOrder hashes are added together before a single multiply by 31,
        // and then the addMusic hash is added: with hashes 2, 3 and 5 the result is (2 + 3) * 31 +
        // 5 = 160.
        return (CommonHelpers.hashObject(this.trimSegments) + HashUtils.hashList(this.clipOrder)) * 31 + HashUtils.hashNullableObject(this.addMusic);
    }

    public final String toString() {
        return HashUtils.appendLastObject(this.addMusic, ", addMusic=", CommonHelpers.labelledBuilder(this.trimSegments, "AutoCutAnalyzeResult(trimSegments=").append(", clipOrder=").append(this.clipOrder));
    }
}
