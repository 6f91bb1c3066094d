/*
 * Closes an input stream without letting an IOException escape; failures are logged as warnings.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StreamCloser {
    public static final Logger logger = ValueHelpers.getLoggerFor(StreamCloser.class);

    public static void closeQuietly(
            InputStream inputStream) {
        // A null stream is ignored.
        if (inputStream != null) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                try {
                    inputStream.close();
                    return;
                } catch (IOException e2) {
                    // The exception is logged at WARNING and swallowed, so the caller sees a
                    // normal return.
                    logger.log(Level.WARNING, "IOException thrown while closing Closeable.", (Throwable) e2);
                    return;
                }
            } catch (IOException e) {
                throw ValueHelpers.createAssertionError(e);
            }
        }
    }
}
