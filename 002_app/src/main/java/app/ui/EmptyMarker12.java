/*
 * Declares a final marker class that implements CallbackInterface and adds no members.
 */
package app.ui;

public final class EmptyMarker12 implements CallbackInterface {
}
