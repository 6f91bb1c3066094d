/*
 * Wraps one mutable int as a Countable. Its count, equality and hash all come from that int, so a
 * value of 7 has count 7 and hash 7.
 */
package app.ui;

public final class IntValue2 implements Countable {
    public int value;

    @Override
    public final int getCount() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof IntValue2 && value == ((IntValue2) other).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
