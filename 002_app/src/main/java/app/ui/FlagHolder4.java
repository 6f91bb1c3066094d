/*
 * Holds an enabled flag, a fixed limit and an Integer value that starts at Constants2.DEFAULT.
 */
package app.ui;

public final class FlagHolder4 {
    public boolean enabled;
    public final int limit;
    public Integer value;

    public FlagHolder4() {
        // The no-argument form gives limit 0 and a disabled holder.
        this(0, false);
    }

    public FlagHolder4(final int limit, final boolean enabled) {
        this.enabled = enabled;
        this.limit = limit;
        try {
            this.value = Constants2.DEFAULT;
        }
        catch (IllegalArgumentException ex) {
            this.value = null;
            this.enabled = false;
        }
    }
}
