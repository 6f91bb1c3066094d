/*
 * Contract for objects that return a SchematizedClipsDraft provider.
 */
package app.ui;

public interface ProviderHolder8 {
    SchematizedClipsDraft getProvider();
}
