/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package app.ui;

public interface SignalMarker {}
