/*
 * Declares an empty marker interface, deprecated through the Kotlin annotation.
 */
package app.ui;

@kotlin.Deprecated(message = "Marker5 is deprecated.")
public interface Marker5 {}
