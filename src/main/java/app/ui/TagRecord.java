/*
 * Holds a long time, an Object payload, a name and a label.
 */
package app.ui;

public final class TagRecord {
    public long time;
    public Object payload;
    public String name;
    public String label;
}
