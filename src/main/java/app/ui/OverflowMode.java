/*
 * A plain enum with three overflow settings and no fields or methods.
 */
package app.ui;

public enum OverflowMode {
   VISIBLE,
   HIDDEN,
   SCROLL;
}
