/*
 * Implements CallbackInterface with no fields or methods of its own.
 */
package app.ui;

public final class ProviderStubA implements CallbackInterface {
}
