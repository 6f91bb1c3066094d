/*
 * Wraps one int as a value key whose equality and hash come from that int alone, so instances with
 * the same value match in hashed collections.
 */
package app.ui;

public final class IntKey3 implements ValueKey {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntKey3) {
                IntKey3 nbg = (IntKey3) obj;
                if (value == nbg.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
