/*
 * Mutable holder for an adapter config, an options listener and an enabled flag.
 */
package app.ui;

public final class OptionsHolder4 {
    public ShoppingAdsGridAdapter config;
    public OptionsListener listener;
    public boolean enabled;

    public OptionsHolder4(){
    }

    public OptionsHolder4(int unused) {
    }
}
