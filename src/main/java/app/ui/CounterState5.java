/*
 * Plain holder of three public mutable int counts with no behavior.
 */
package app.ui;

public final class CounterState5 {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
}
