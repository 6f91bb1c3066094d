/*
 * Empty marker interface, deprecated with an empty message.
 */
package app.ui;

@kotlin.Deprecated(message = "")
public interface DeprecatedMarker2 {
}
