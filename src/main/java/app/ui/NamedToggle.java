/*
 * Holds a String key and value with an enabled flag.
 */
package app.ui;

public final class NamedToggle {
    public String key;
    public String value;
    public boolean enabled;
}
