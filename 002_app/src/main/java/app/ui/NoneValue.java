/*
 * Stateless FilterState2 value. Every NoneValue equals every other one, hashes to one constant and
 * prints as None, so INSTANCE and new objects behave alike.
 */
package app.ui;

public final class NoneValue implements FilterState2 {
    public static final NoneValue INSTANCE = new NoneValue(0);

    public NoneValue() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneValue);
    }

    public final int hashCode() {
        return 163708308;
    }

    public final String toString() {
        return "None";
    }

    public NoneValue(int i) {
    }
}
