/*
 * A NoOpBitmapPool built with the argument 0 and adding no behavior.
 */
package app.ui;

public final class DefaultPool extends NoOpBitmapPool {
    public DefaultPool() {
        super(0);
    }
}
