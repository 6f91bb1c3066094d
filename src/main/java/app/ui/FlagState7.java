/*
 * Carries a boolean flag and a count, both left at their Java defaults by either constructor.
 */
package app.ui;

public final class FlagState7 {
    public boolean enabled;
    public int count;

    public FlagState7() {}

    public FlagState7(int i) {}
}
