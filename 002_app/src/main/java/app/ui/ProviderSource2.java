/*
 * Extends ProviderSource with one accessor that returns a ComponentContext provider.
 */
package app.ui;

public interface ProviderSource2 extends ProviderSource {
   ComponentContext getProvider();
}
