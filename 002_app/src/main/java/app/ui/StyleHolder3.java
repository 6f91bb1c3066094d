/*
 * Exposes a single MerchantInfoSource value, returned as the style.
 */
package app.ui;

public interface StyleHolder3 extends PluginMarker {
    MerchantInfoSource getStyle();
}
