/*
 * Holds a long time, a name, a label and an enabled flag.
 */
package app.ui;

public final class TimeFlag {
    public long time;
    public String name;
    public String label;
    public boolean enabled;
}
