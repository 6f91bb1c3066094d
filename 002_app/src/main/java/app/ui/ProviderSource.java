/*
 * Supplies a Provider instance through a single getter method.
 */
package app.ui;

public interface ProviderSource {
    Provider getProvider();
}
