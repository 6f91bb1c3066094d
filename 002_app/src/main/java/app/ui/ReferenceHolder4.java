/*
 * Mutable holder of two public references, first and second, with no behavior.
 */
package app.ui;

public final class ReferenceHolder4 implements PairHolder {
    public SettingsBuilder first;
    public ConfigHolder second;
}
