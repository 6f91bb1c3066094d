/*
 * Holds one mutable ConfigHolder37 reference, null until something assigns it.
 */
package app.ui;

public final class ProviderHolder6 {

    public ConfigHolder37 provider;
}
