/*
 * Holds three ints named first to third and an enabled flag.
 */
package app.ui;

public final class TripleIndex {
    public int first;
    public int second;
    public int third;
    public boolean enabled;
}
