/*
 * Input stream whose every single-byte read throws FileNotFoundException. Inherited bulk reads of
 * nonzero length go through read() and so throw too. One shared copy is available through
 * INSTANCE.
 */
package app.ui;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class UnreadableInputStream extends InputStream {
    public static final UnreadableInputStream INSTANCE = new UnreadableInputStream(0);

    public UnreadableInputStream() {
    }

    @Override
    public final int read() throws FileNotFoundException {
        throw new FileNotFoundException("the source is no longer readable");
    }

    public UnreadableInputStream(int notUsed) {
    }
}
