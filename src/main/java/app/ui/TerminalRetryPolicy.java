/*
 * A Labeled3 policy titled terminal; the int constructor ignores its argument, and DEFAULT is one
 * shared instance.
 */
package app.ui;

public final class TerminalRetryPolicy implements Labeled3 {
    public static final TerminalRetryPolicy DEFAULT = new TerminalRetryPolicy(0);

    public TerminalRetryPolicy() {}

    @Override
    public final String getTitle() {
        return "terminal";
    }

    public TerminalRetryPolicy(int i) {}
}
