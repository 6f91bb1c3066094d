/*
 * Plain mutable holder for a label, a timestamp and two flags.
 */
package app.ui;

public final class FlagHolder19 {
    public String label;
    public long timestamp;
    public boolean enabled;
    public boolean visible;

    public FlagHolder19() {}

    public FlagHolder19(int i) {}
}
