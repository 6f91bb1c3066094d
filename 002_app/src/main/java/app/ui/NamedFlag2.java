/*
 * Mutable holder of a sender, a name and an enabled flag, all unset initially.
 */
package app.ui;

public final class NamedFlag2 {
    public StyledText2 sender = null;
    public String name = null;
    public boolean enabled = false;

    public NamedFlag2() {
    }

    public NamedFlag2(int i) {
    }
}
