/*
 * Carries no fields; the int constructor ignores its argument, just like the no-argument one.
 */
package app.ui;

public final class PlaceholderHolder5 {
    public PlaceholderHolder5() {
    }

    public PlaceholderHolder5(int i) {
    }
}
