/*
 * Empty interface whose implementers only carry the type itself.
 */
package app.ui;

public interface Marker6 {
}
