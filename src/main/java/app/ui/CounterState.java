/*
 * AbstractSeedHolder subtype with one mutable int count, 0 until assigned.
 */
package app.ui;

public final class CounterState extends AbstractSeedHolder {
    public int count;
}
