/*
 * Mutable holder for one BundleArgs2 value in a public field.
 */
package app.ui;

public final class BundleArgsHolder {
    public BundleArgs2 bundleArgs;
}
