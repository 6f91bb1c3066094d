/*
 * Empty options holder; neither constructor, including the int one, stores anything.
 */
package app.ui;

public final class Options2 {
    public Options2() {
    }

    public Options2(int i) {
    }
}
