/*
 * Closing closes the underlying stream and rethrows any failure, checked ones included, without
 * wrapping it.
 */
package app.ui;

import java.io.Closeable;
import java.io.InputStream;

public final class BufferedInputHolder implements Closeable {
    public String name;
    public InputStream stream;
    public long position;

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable th) {
            // sneakyThrow never returns; the outer throw only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
