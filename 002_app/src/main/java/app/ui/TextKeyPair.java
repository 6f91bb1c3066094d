/*
 * Value made of a title, a subtitle and a highlighted flag. Two values are equal when all three
 * fields match.
 */
package app.ui;

public final class TextKeyPair {
    public String title;
    public String subtitle;
    public boolean highlighted;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TextKeyPair) {
                TextKeyPair that = (TextKeyPair)other;
                if(Preconditions.areEqual(this.title, that.title) && this.highlighted == that.highlighted && Preconditions.areEqual(this.subtitle, that.subtitle)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The title hash times 31 is combined with highlighted, then the subtitle hash is added.
        // For example, a title hash of 2 gives a starting value of 62.
        int titleHash = 31 * (HashUtils3.hashNullableString(this.title));
        return HashUtils3.hashTrailingString(this.subtitle) + HashUtils3.combineBoolean(this.highlighted, titleHash);
    }
}
