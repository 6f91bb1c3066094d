/*
 * Empty interface, marked deprecated through Kotlin's annotation with an empty message.
 */
package app.ui;

@kotlin.Deprecated(message = "")
public interface DeprecatedMarker {}
