/*
 * A ComposeValue that wraps one non-null string. Equality and hashing depend only on that string,
 * so two instances with the same text are interchangeable as keys.
 */
package app.ui;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class TextValue8 extends ComposeValue {
    public final String value;

    public TextValue8(String value) {
        super();
        // Rejects null before storing, which hashCode depends on since it calls value.hashCode
        // directly.
        Preconditions.requireNonNull(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Identical references are equal at once; otherwise only another TextValue8 with an equal
        // value is equal.
        if (this != object) {
            if (object instanceof TextValue8) {
                TextValue8 that = (TextValue8) object;
                if (Preconditions.areEqual(this.value, that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "Text(value=" followed by the value, joined by the helper.
        return UiHelpers2.joinWithParen("Text(value=", this.value);
    }
}
