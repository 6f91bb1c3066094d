/*
 * Implements CallbackInterface and holds one mutable ProviderDelegate reference, unset at
 * construction.
 */
package app.ui;

public final class ProviderStubC implements CallbackInterface {
    public ProviderDelegate delegate;
}
