/*
 * Field-less RefBase singleton; both constructors do nothing, and the int is ignored.
 */
package app.ui;

public final class EmptyEvent extends RefBase {
    public static final EmptyEvent INSTANCE = new EmptyEvent(0);

    public EmptyEvent() {}

    public EmptyEvent(int i) {}
}
