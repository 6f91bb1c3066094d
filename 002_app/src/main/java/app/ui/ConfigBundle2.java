/*
 * Bundles primary, secondary and tertiary config objects in public mutable fields.
 */
package app.ui;

public final class ConfigBundle2 {
    public PrimaryConfig primary;
    public SecondaryConfig secondary;
    public TertiaryConfig tertiary;
}
