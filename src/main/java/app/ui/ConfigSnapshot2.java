/*
 * Mutable holder of a label, URL, extras map and enabled flag; the no-argument constructor sets
 * enabled to false, and the int constructor leaves it null.
 */
package app.ui;

public final class ConfigSnapshot2 {
    public String label;
    public String url;
    public java.util.Map extras;
    public Boolean enabled;

    public ConfigSnapshot2() {
        enabled = false;
    }

    public ConfigSnapshot2(int i) {}
}
