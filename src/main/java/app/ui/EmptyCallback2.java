/*
 * Final class with no members that only declares that it implements MarkerInterfaceB.
 */
package app.ui;

public final class EmptyCallback2 implements MarkerInterfaceB {
}
