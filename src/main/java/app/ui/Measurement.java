/*
 * Named, ranked measurement whose value starts at 0.0 and is its only mutable field.
 */
package app.ui;

public final class Measurement {
    public double value;
    public final String name;
    public final int rank;

    public Measurement(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }
}
