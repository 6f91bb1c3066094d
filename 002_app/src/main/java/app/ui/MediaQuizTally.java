/*
 * Holds one row of quiz tally output: a count, the display text, hint text, and a flag that marks
 * hint rows. Value equality covers all four fields.
 */
package app.ui;

public final class MediaQuizTally {
    public String hintText;
    public Boolean isHintRow;
    public Integer count;
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof MediaQuizTally)) {
                MediaQuizTally mediaQuizTally = (MediaQuizTally) obj;
                // All four fields are reference types and may hold null. equals checks count,
                // hintText, isHintRow and text, the same order hashCode and toString use.
                if (!Preconditions.areEqual(this.count, mediaQuizTally.count) || !Preconditions.areEqual(this.hintText, mediaQuizTally.hintText) || !Preconditions.areEqual(this.isHintRow, mediaQuizTally.isHintRow) || !Preconditions.areEqual(this.text, mediaQuizTally.text)) {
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
        // Each part is scaled by 31 before the next one is added, and the text part is added last
        // without scaling.
        return ((FieldHelpers.hashPart(this.count) * 31 + FieldHelpers.stringHashPart(this.hintText)) * 31 + FieldHelpers.hashPart(this.isHintRow)) * 31 + FieldHelpers.lastStringHashPart(this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithObject(this.count, "MediaQuizTally(count=");
        sb.append(", hintText=");
        sb.append(this.hintText);
        sb.append(", isHintRow=");
        sb.append(this.isHintRow);
        return StringFieldHelpers.appendLastStringField(", text=", this.text, sb);
    }
}
