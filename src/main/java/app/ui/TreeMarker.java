/*
 * Empty marker interface that TypedNodeApi extends, so every typed node carries it.
 */
package app.ui;

public interface TreeMarker {}
