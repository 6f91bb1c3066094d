/*
 * Declares a marker type with no members that only implements MarkerB.
 */
package app.ui;

public final class EmptyCallback3 implements MarkerB {
}
