/*
 * Immutable triple of ints, each stored as given; the no-argument form delegates with zeros.
 */
package app.ui;

public final class TimeParts {

    public final int second;
    public final int first;
    public final int third;

    public TimeParts(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;

    }

    public TimeParts() {
        this(0, 0, 0);
    }
}
