package app.ui;

/**
 * Exposes a ProviderInstance through a single getter for callers that need one.
 */
public interface ProviderHolder10 {
   ProviderInstance getProvider();
}
