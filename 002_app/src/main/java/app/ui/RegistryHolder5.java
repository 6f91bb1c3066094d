/*
 * Holds three maps and a Clock2 reference in public fields.
 */
package app.ui;

public final class RegistryHolder5 {
    public java.util.Map byId;
    public Clock2 root;
    public java.util.Map byName;
    public java.util.Map overrides;
}
