/*
 * Holds one shared instance and publishes EmptyRunnables.EMPTY as EMPTY_RUNNABLE, assigned once in
 * the static initializer.
 */
package app.ui;

public final class EmptyRunnableHolder {
    public static final EmptyRunnableHolder INSTANCE = new EmptyRunnableHolder(0);

    public static final Runnable EMPTY_RUNNABLE;

    public EmptyRunnableHolder() {
    }

    public EmptyRunnableHolder(int i) {
    }

    static {
        EMPTY_RUNNABLE = EmptyRunnables.EMPTY;
    }
}
