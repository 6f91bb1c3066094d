/*
 * Empty abstract base marked deprecated through the Kotlin annotation, with a blank message.
 */
package app.ui;

@kotlin.Deprecated(message = "")
public abstract class DeprecatedMarker {
}
