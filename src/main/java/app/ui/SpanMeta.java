/*
 * Holds long start and end, a label and an enabled flag.
 */
package app.ui;

public final class SpanMeta {
    public long start;
    public long end;
    public String label;
    public boolean enabled;
}
