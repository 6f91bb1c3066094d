/*
 * Empty marker interface declaring nothing, used only to tag types.
 */
package app.ui;

public interface ViewMarkerQ {
}
