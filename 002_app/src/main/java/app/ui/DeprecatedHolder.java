/*
 * Deprecated box holding one MediaItem12 in a public, initially null field.
 */
package app.ui;

@kotlin.Deprecated(message = "")
public final class DeprecatedHolder {

    public MediaItem12 value;

}
