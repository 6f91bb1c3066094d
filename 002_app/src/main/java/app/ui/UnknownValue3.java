/*
 * Value meaning unknown. Every UnknownValue3 equals every other, all hash to one constant and all
 * print as Unknown, so UNKNOWN can stand for any of them.
 */
package app.ui;

public final class UnknownValue3 extends ValueBase2 {
    public static final UnknownValue3 UNKNOWN = new UnknownValue3(0);

    public UnknownValue3() {
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof UnknownValue3);
    }

    @Override
    public final int hashCode() {
        return -1405088655;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    public UnknownValue3(int marker) {
    }
}
