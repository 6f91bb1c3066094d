/*
 * Holds one LazyValue3 from StringResolver2.newBuffer(64), created when the class loads.
 */
package app.ui;

public abstract class SizedBuffers {
    public static final LazyValue3 buffer;

    static {
        buffer = StringResolver2.newBuffer(64);
    }
}
