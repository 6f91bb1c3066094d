/*
 * Empty class with a no-argument constructor and one that ignores its int.
 */
package app.ui;

public final class Placeholder10 {
    public Placeholder10() {
    }

    public Placeholder10(int i) {
    }
}
