/*
 * Abstract Runnable base with no members; subclasses must supply run.
 */
package app.ui;

public abstract class DeferredRunnable3 implements Runnable {
}
