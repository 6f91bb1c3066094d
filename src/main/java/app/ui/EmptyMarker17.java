/*
 * A final class with no members beyond its implicit default constructor.
 */
package app.ui;

public final class EmptyMarker17 {
}
