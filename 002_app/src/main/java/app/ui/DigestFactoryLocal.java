/*
 * Gives each thread its own object from CanvasFactory2.newRect, created on that thread's first
 * get.
 */
package app.ui;

public final class DigestFactoryLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return CanvasFactory2.newRect();
    }
}
