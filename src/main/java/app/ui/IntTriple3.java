/*
 * Plain holder for three int values with no behavior of its own.
 */
package app.ui;

public final class IntTriple3 {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
}
