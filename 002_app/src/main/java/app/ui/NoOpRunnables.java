/*
 * Holds one shared Runnable, a NoOpRunnable built with argument 0 when the class loads.
 */
package app.ui;

public abstract class NoOpRunnables {
    public static final Runnable NO_OP_RUNNABLE = new NoOpRunnable(0);
}
