/*
 * Marks a type as a BaseMarker4 without adding any members.
 */
package app.ui;

public interface ExtraMarker extends BaseMarker4 {
}
