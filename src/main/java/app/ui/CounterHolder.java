/*
 * Abstract base giving subclasses one mutable int count, which starts at zero.
 */
package app.ui;

public abstract class CounterHolder {
    public int count;
}
