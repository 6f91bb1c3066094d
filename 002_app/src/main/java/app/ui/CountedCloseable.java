/*
 * Makes close take effect once, under the object in lock: the first call marks it closed, passes
 * false to onRelease only when count is above zero, then zeroes count; later calls do nothing.
 */
package app.ui;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class CountedCloseable implements Closeable {
    public int count;
    public Object lock;
    public Function1 onRelease;
    public boolean closed;

    @Override
    public final void close() {
        synchronized(this.lock) {
            if(!this.closed) {
                this.closed = true;
                if(this.count > 0) {
                    ComposeUtils.invokeWithBoolean(false, this.onRelease);
                }

                this.count = 0;
            }
        }
    }
}
