/*
 * Holds a count and a screen-controller payload on a named base.
 */
package app.ui;

public final class BoundedCounterState extends NamedBase {
    public int count;
    public GarvoriaScreenController payload;
}
