/*
 * Value-equality policy with no state, a shared INSTANCE and two empty constructors.
 */
package app.ui;

public final class NoOpPolicy implements ValueEquality {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy(0);

    public NoOpPolicy() {}

    public NoOpPolicy(int i) {}
}
