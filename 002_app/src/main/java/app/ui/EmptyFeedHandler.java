/*
 * Implements CallbackInterface and declares no members of its own.
 */
package app.ui;

public final class EmptyFeedHandler implements CallbackInterface {
}
