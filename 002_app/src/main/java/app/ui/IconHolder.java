/*
 * Static mutable holder for a label string and two SuspendFunction2 icon slots.
 */
package app.ui;

public abstract class IconHolder {
    public static String label;
    public static SuspendFunction2 primaryIcon;
    public static SuspendFunction2 secondaryIcon;
}
