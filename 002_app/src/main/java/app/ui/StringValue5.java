/*
 * Value node holding a non-null string; equality and hash both come from that string alone, so
 * equal values hash alike.
 */
package app.ui;

public final class StringValue5 extends ValueNode {
    public final String value;

    public StringValue5(String str) {
        Preconditions.requireNonNull(str);
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringValue5) {
                StringValue5 stringValue5 = (StringValue5) obj;
                if (Preconditions.areEqual(this.value, stringValue5.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * The text starts with "STRING(value=" followed by the value.
     */
    public final String toString() {
        return UiHelpers2.joinWithParen("STRING(value=", this.value);
    }
}
