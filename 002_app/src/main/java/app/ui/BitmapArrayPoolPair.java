/*
 * Mutable holder that carries a bitmap pool and an array pool together.
 */
package app.ui;

public final class BitmapArrayPoolPair {
    public BitmapPool2 bitmapPool;
    public ArrayPool arrayPool;
}
