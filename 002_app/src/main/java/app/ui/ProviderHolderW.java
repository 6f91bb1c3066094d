/*
 * ProviderHolder subclass with no state; neither constructor does anything beyond the parent's.
 */
package app.ui;

public final class ProviderHolderW extends ProviderHolder {
    public ProviderHolderW() {
    }

    public ProviderHolderW(int i) {
    }
}
