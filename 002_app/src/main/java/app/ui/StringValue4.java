/*
 * Text value wrapping a string. Two values are equal when their strings match by
 * Preconditions.areEqual.
 */
package app.ui;

public final class StringValue4 implements TextInterface {
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringValue4) {
                StringValue4 stringValue = (StringValue4) obj;

                if (Preconditions.areEqual(this.text, stringValue.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Requires text to be set; a null text throws NullPointerException.
        return this.text.hashCode();
    }
}
