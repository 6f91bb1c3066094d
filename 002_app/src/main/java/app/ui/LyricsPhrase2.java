/*
 * One timed lyrics phrase: its text, its start and end times in milliseconds, and the offsets of
 * its words. It is compared and hashed by all four fields, and its text form is labelled
 * LyricsPhrase.
 */
package app.ui;

import java.util.List;

public final class LyricsPhrase2 {
    public int endTimeInMs;
    public String phrase;
    public int startTimeInMs;
    public List wordOffsets;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof LyricsPhrase2)) {
                LyricsPhrase2 lyricsPhrase = (LyricsPhrase2) obj;
                if (this.startTimeInMs != lyricsPhrase.startTimeInMs || this.endTimeInMs != lyricsPhrase.endTimeInMs || !Preconditions.areEqual(this.phrase, lyricsPhrase.phrase) || !Preconditions.areEqual(this.wordOffsets, lyricsPhrase.wordOffsets)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two int times are folded in directly. For example, start 1000 and end 2500 give
        // (1000*31 + 2500)*31 = 1,038,500 before the phrase and the offsets are added.
        int result = (this.startTimeInMs * 31 + this.endTimeInMs) * 31;
        return FieldHelpers.addStringHash(this.phrase, result) + FieldHelpers.hashPart(this.wordOffsets);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithInt(this.startTimeInMs, "LyricsPhrase(startTimeInMs=");
        sb.append(", endTimeInMs=");
        sb.append(this.endTimeInMs);
        sb.append(", phrase=");
        sb.append(this.phrase);
        // The word offsets are printed last, and this call closes the text.
        return FieldHelpers.appendLastField(this.wordOffsets, ", wordOffsets=", sb);
    }
}
