/*
 * Holds a String name and value with an enabled flag.
 */
package app.ui;

public final class StringFlag {
    public String name;
    public String value;
    public boolean enabled;
}
