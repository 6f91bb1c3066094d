/*
 * Holds a static int counter and one shared instance created at class load.
 */
package app.ui;

public final class SharedCounter {
    public static int counter;
    public static final SharedCounter instance = new SharedCounter(0);

    public SharedCounter() {}

    public SharedCounter(int i) {}
}
