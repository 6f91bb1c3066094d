/*
 * Config with no state. EMPTY is one shared instance.
 */
package app.ui;

public final class EmptyConfig2 implements Config {
    public static final EmptyConfig2 EMPTY = new EmptyConfig2(0);

    public EmptyConfig2() {
    }

    public EmptyConfig2(int unused) {
    }
}
