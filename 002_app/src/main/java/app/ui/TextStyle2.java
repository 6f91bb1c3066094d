/*
 * A value type with no state: all instances are equal, hash to 0 and print a style of 0.
 */
package app.ui;

public final class TextStyle2 {
    @Override
    public final boolean equals(Object other) {
        return other instanceof TextStyle2;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return StringUtils2.wrap("TextStyle(style=", ")", 0);
    }
}
