/*
 * Marker implementation of CallbackInterface that carries no data at all.
 */
package app.ui;

public final class EmptyPayload implements CallbackInterface {
}
