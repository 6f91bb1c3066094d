/*
 * Declares an empty abstract class in app.ui with no members.
 */
package app.ui;

public abstract class MarkerBaseA {
}
