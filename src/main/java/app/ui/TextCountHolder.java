/*
 * Holds a count and a text, compared by value with the text turned into a String first.
 */
package app.ui;

import java.util.Arrays;

public final class TextCountHolder {
    public int count;
    public CharSequence text;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof TextCountHolder) {
            TextCountHolder textCountHolder = (TextCountHolder) obj;
            if (this.count == textCountHolder.count) {
                CharSequence otherText = textCountHolder.text;
                CharSequence thisText = this.text;
                // E.g. count 3 with a StringBuilder holding ab equals count 3 with the String ab;
                // two null texts also match.
                String thisString = thisText != null ? thisText.toString() : null;
                String otherString = otherText != null ? otherText.toString() : null;
                if (thisString == null ? otherString == null : thisString.equals(otherString)) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Integer num = this.count;
        CharSequence charSequence = this.text;
        // Hashes the String form, not the CharSequence, so it agrees with equals.
        return Arrays.hashCode(new Object[]{num, charSequence != null ? charSequence.toString() : null});
    }
}
