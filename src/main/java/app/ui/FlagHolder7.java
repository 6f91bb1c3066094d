/*
 * Mutable holder for one boolean flag; both constructors leave it false.
 */
package app.ui;

public final class FlagHolder7 {
    public boolean enabled;

    public FlagHolder7() {
    }

    public FlagHolder7(int i) {
    }
}
